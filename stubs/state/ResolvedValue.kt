// [lib] Stand-in for state.ResolvedValue (= compose runtime SnapshotMutableStateImpl(value, policy)): a MutableState handed on to the real mutableStateOf.
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

@Suppress("UNCHECKED_CAST")
class ResolvedValue(value: Any?, policy: Any?) :
    MutableState<Any?> by mutableStateOf(value, (policy as? SnapshotMutationPolicy<Any?>) ?: structuralEqualityPolicy())
