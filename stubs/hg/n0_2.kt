// [lib] Stand-in for hg.n0_2 (= kotlinx.coroutines.flow.SharedFlowImpl; o = tryEmit): a MutableSharedFlow handed on.
package hg

abstract class n0_2<T> : g0_2<T> {
    fun o(value: T): Boolean = tryEmit(value)
}
