// [lib] Stand-in for p2.b0_2 (= androidx.compose.ui.node.LayoutNode.LayoutState): plain: no app code reaches this role (only decompiled library internals would))
package p2

enum class b0_2 { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }
