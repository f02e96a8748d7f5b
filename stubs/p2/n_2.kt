// [lib] Stand-in for p2.n_2 (= a Modifier.Node kind handed the walk's result by x): plain: no app code reaches this role (only decompiled library internals would))
package p2

open class n_2 : p1.p_2() {
    fun x(value: Any?) {}
}
