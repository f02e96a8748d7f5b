// [lib] Stand-in for app.core.Marker (a Compose runtime sentinel object the stack-trace builder compares slot values with; not identified exactly): plain.
package app.core

object Marker {
    @JvmField
    val sentinel = Any()
}
