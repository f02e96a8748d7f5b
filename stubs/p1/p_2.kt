// [lib] Stand-in for p1.p_2 (= androidx.compose.ui.Modifier.Node, internal fields by R8 name: q aggregateChildKindSet, p_3 kindSet, s child, C delegate): plain: no app code reaches this role (only decompiled library internals would))
package p1

open class p_2 {
    var q: Int = 0
    var p_3: Int = 0
    var s: p_2? = null
    var C: p_2? = null
}
