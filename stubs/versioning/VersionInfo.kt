// [lib] Stand-in for versioning.VersionInfo (= kotlin-reflect's BinaryVersion, as a type): plain: kotlin-reflect is not in the build.
package versioning

open class VersionInfo
