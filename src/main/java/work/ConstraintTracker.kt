/*
 * Provides a log tag and a suspending query that combines an entry's tracking flow for a work spec
 * with a second flow. It suspends until the first value arrives and returns that value's integer.
 */
package work

import app.cache.AviationTaskLambda
import app.work.dispatch.WorkSpec
import flow.CombinedFlow
import flow.first
import logging.Logger2
import sync.FlowOperator
import sync.LocalEntry
import sync.Settings2

public abstract class ConstraintTracker {

  public companion object {
    @JvmField
    public val TAG: String = Logger2.tag("ConstraintTrkngWrkr")

    @JvmStatic
    public suspend fun queryConstraintState(entry: LocalEntry, workerList: WorkSpec): Int {
      val workerLabel = entry.track(workerList)
      val session = AviationTaskLambda(workerList, null, 2)
      // If the first emitted value is not a Settings2, the cast throws ClassCastException.
      return (FlowOperator(4, CombinedFlow(workerLabel, session)).first() as Settings2).value
    }
  }
}
