// [lib] Stand-in for na.e_2 (= a shared empty sentinel, d): plain: no app code reaches this role (only decompiled library internals would))
package na

object e_2 {
    @JvmField
    val d: Any = Any()
}
