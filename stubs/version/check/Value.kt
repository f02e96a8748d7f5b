// [lib] Stand-in for version.check.Value (kotlin-reflect internal, the value half of TypedKey; not identified): plain: kotlin-reflect is not in the build.
package version.check

class Value
