// [lib] Stand-in for hg.g0_2 (= kotlinx.coroutines.flow.MutableSharedFlow): interface alias.
package hg

interface g0_2<T> : kotlinx.coroutines.flow.MutableSharedFlow<T>
