package work

import app.entitlement.EntitlementState
import flow.FlowCollector
import sync.Settings2

// Mode 0 forwards only Settings2 values; any other mode forwards only loaded entitlement states.
class ConditionalCollector(val job: FlowCollector<Any?>, val lstEntry: Int) : FlowCollector<Any?> {
  /**
   * In any mode other than 0, every value must be an EntitlementState, or the cast throws.
   */
  override suspend fun emit(value: Any?) {
    when (lstEntry) {
      0 -> if (value is Settings2) {
        job.emit(value)
      }
      else -> if ((value as EntitlementState).loaded) {
        job.emit(value)
      }
    }
  }
}
