// [lib] Plain stand-in for sync.Settings2 (WorkManager's ConstraintsState.ConstraintsNotMet, misnamed by the renamer): the state with its stop reason, as work/ConditionalCollector and ConstraintTracker read it; no job reaches it.
package sync

class Settings2(@JvmField val value: Int)
