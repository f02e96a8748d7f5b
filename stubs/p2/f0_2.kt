// [lib] Stand-in for p2.f0_2 (= androidx.compose.ui.node.LayoutNode, internal fields by R8 name: Z, S, R, Y, a0, p(), q(), K(), z()): plain: no app code reaches this role (only decompiled library internals would); the real LayoutNode's members are internal)
package p2

class f0_2 {
    var Z: Int = 0
    val S = LayoutDelegate()
    val R = NodeChain()
    var Y: Boolean = false
    var a0: Boolean = false
    fun p(): Boolean = false
    fun q(): Boolean = false
    fun K(): Boolean = false
    /** Compared after the depth by SortingComparator kind 5 (not identified). */
    fun w(): Int = 0
    fun z(): a1.e_2 = a1.e_2(arrayOfNulls<f0_2>(16))

    /** LayoutNodeLayoutDelegate: d = layoutState. */
    class LayoutDelegate {
        var d: Any? = b0_2.Idle
        val p = Measure()
    }

    /** The measure pass delegate: R = the node's depth, as SortingComparator kind 5 reads it. */
    class Measure {
        var R: Int = 0
    }

    /** NodeChain: g = head. */
    class NodeChain {
        var g: Any? = null
    }
}
