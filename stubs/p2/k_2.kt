// [lib] Stand-in for p2.k_2 (= androidx.compose.ui.node DelegatableNodeKt helpers: w = the node as kind, e = pop of a MutableVector): plain: no app code reaches this role (only decompiled library internals would))
package p2

object k_2 {
    @JvmStatic
    fun w(node: p1.p_2, kind: Int): Any? = node

    /** Removes and returns the last entry of the vector, or null when there is none. */
    @JvmStatic
    fun e(vector: a1.e_2?): p1.p_2? = if (vector == null || vector.p == 0) null else vector.removeLast() as p1.p_2?
}
