// [lib] Stand-in for naming.Key (= kotlin-reflect's ClassId, as a type): plain: kotlin-reflect is not in the build.
package naming

class Key
