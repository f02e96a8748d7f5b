// [lib] Stand-in for p2.y1_2 (= androidx.compose.ui.node.SemanticsModifierNode: J0 shouldMergeDescendantSemantics, d0 applySemantics): plain interface: no app code reaches this role.
package p2

interface y1_2 {
    fun J0(): Boolean
    fun d0(semantics: x2.z_2)
}
