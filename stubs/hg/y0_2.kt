// [lib] Stand-in for hg.y0_2 (= kotlinx.coroutines.flow.StateFlow as a type, another R8 name): extends the real interface.
package hg

interface y0_2<T> : kotlinx.coroutines.flow.StateFlow<T>
