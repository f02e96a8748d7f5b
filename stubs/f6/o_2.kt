// [lib] Stand-in for f6.o_2 (= androidx.work.impl.model.WorkSpec, R8 short names in constructor order: a id, b state, c workerClassName, d inputMergerClassName, e input, f output, g initialDelay, h intervalDuration, i flexDuration, j constraints, k runAttemptCount, l backoffPolicy, m backoffDelayDuration, n lastEnqueueTime, o minimumRetentionDuration, p scheduleRequestedAt, q expedited, r outOfQuotaPolicy, s periodCount, u nextScheduleTimeOverride, v its generation, w stopReason, x traceTag, y backOffOnSystemInterruptions): box that builds and reads the real WorkSpec.
package f6

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.OverwritingInputMerger
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec
import stand.Boxed
import x5.e_2
import x5.h_2

@Suppress("RestrictedApi")
class o_2(
    a: String,
    b: WorkInfo.State = WorkInfo.State.ENQUEUED,
    c: String,
    d: String = OverwritingInputMerger::class.java.name,
    e: h_2 = h_2(Data.EMPTY),
    f: h_2 = h_2(Data.EMPTY),
    g: Long = 0L,
    h: Long = 0L,
    i: Long = 0L,
    j: e_2 = e_2(Constraints.NONE),
    k: Int = 0,
    l: BackoffPolicy = BackoffPolicy.EXPONENTIAL,
    m: Long = WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS,
    n: Long = -1L,
    o: Long = 0L,
    p: Long = -1L,
    q: Boolean = false,
    r: OutOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    s: Int = 0,
    u: Long = Long.MAX_VALUE,
    v: Int = 0,
    w: Int = WorkInfo.STOP_REASON_NOT_STOPPED,
    x: String? = null,
    /** work-runtime 2.10 has no such field: kept here only. */
    @JvmField val y: Boolean? = null,
) : Boxed {
    val spec = WorkSpec(a, b, c, d, e.real() as Data, f.real() as Data, g, h, i, j.real() as Constraints, k, l, m, n, o, p, q, r, s, 0, u, v, w, x)

    override fun real(): Any = spec

    val b: WorkInfo.State get() = spec.state
    val c: String get() = spec.workerClassName
    val d: String get() = spec.inputMergerClassName
    val e: h_2 get() = h_2(spec.input)
    val f: h_2 get() = h_2(spec.output)
    val g: Long get() = spec.initialDelay
    val h: Long get() = spec.intervalDuration
    val i: Long get() = spec.flexDuration
    val j: e_2 get() = e_2(spec.constraints)
    val k: Int get() = spec.runAttemptCount
    val l: BackoffPolicy get() = spec.backoffPolicy
    val m: Long get() = spec.backoffDelayDuration
    val n: Long get() = spec.lastEnqueueTime
    val o: Long get() = spec.minimumRetentionDuration
    val p: Long get() = spec.scheduleRequestedAt
    val q: Boolean get() = spec.expedited
    val r: OutOfQuotaPolicy get() = spec.outOfQuotaPolicy
    val s: Int get() = spec.periodCount
    val u: Long get() = spec.nextScheduleTimeOverride
    val v: Int get() = spec.nextScheduleTimeOverrideGeneration
    val w: Int get() = spec.stopReason
    var x: String?
        get() = spec.traceTag
        set(value) {
            spec.traceTag = value
        }
}
