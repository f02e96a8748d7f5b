// [lib] Stand-in for t8.l_2 (= the pager's isScrollingForward(state, velocity)): plain: no app code reaches this role (only decompiled library internals would))
package t8

object l_2 {
    @JvmStatic
    fun x(state: Any?, velocity: Float): Boolean = velocity > 0f
}
