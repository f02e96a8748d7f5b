// [lib] Stand-in for state.StateFactory (= compose runtime SnapshotStateKt, mutableStateOf with the structural policy).
package state

object StateFactory {
    @JvmStatic
    fun mutableState(value: Any?): ResolvedValue = ResolvedValue(value, null)
}
