// [lib] Stand-in for app.dispatch.DisappearingItemsAnimator (= foundation LazyLayoutItemAnimator: its disappearing items and displaying node, reset): plain.
package app.dispatch

class DisappearingItemsAnimator {
    val disappearingItems: MutableList<Any?> = ArrayList()
    var displayingNode: Any? = null

    /** Plain: the real one drops the animator's item state. */
    fun reset() {}
}
