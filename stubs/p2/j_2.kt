// [lib] Stand-in for p2.j_2 (= androidx.compose.ui.node.DelegatingNode): plain: no app code reaches this role (only decompiled library internals would))
package p2

open class j_2 : p1.p_2()
