// [lib] Stand-in for hg.j0_2 (= kotlinx.coroutines.flow.ReadonlyStateFlow, internal): a real StateFlow handed on.
package hg

import kotlinx.coroutines.flow.StateFlow

class j0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
