// [lib] Stand-in for c0.n_2 (= the pager snap position lambda (velocity, lowerBound, upperBound) -> offset): plain: no app code reaches this role (only decompiled library internals would))
package c0

fun interface n_2 {
    operator fun invoke(velocity: Float, lower: Float, upper: Float): Any
}
