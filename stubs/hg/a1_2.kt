// [lib] Stand-in for hg.a1_2 (= kotlinx.coroutines.flow.StateFlowImpl, final): a box that is a real MutableStateFlow; i(expect, update) = updateState.
package hg

import kotlinx.coroutines.flow.MutableStateFlow

class a1_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /** = StateFlowImpl.updateState(expectedState, newState): null expected sets unconditionally. */
    fun i(expect: T?, update: T): Boolean =
        if (expect == null) { value = update; true } else compareAndSet(expect, update)
}
