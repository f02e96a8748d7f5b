/*
 * A one-argument function whose selector, fixed at construction, picks one of five behaviours. It
 * can request a run of items from a Subject, load eligible work specs from a database connection,
 * or pass a websocket frame to a deflate-extension call. It can also add value to a game state's
 * gems, or copy value, clamped to 5..240, into a game state. The value field is the only input
 * besides the argument, and serves as a start index, a query limit or an amount depending on the
 * branch.
 */
package app.coroutines;

import aviation.trainer.domain.GameState;

import app.dispatch.Subject;

import db.sqlite.Connection;
import db.sqlite.Statement;

import app.core.CommonUtils;

import app.sql.CursorColumns;

import app.work.WorkInfoState;
import app.work.BackoffPolicy;
import app.work.OutOfQuotaPolicy;
import app.work.NetworkType;
import app.work.WorkData;
import app.work.Constraints;

import app.work.network.NetworkRequest2;

import app.work.dispatch.WorkSpec;

import app.bytes.DataCodec;

import app.ranges.Closeables;

import app.snapshots.StateSnapshot;
import app.snapshots.Snapshots;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.ArrayList;

import app.functions.Function1;

import app.lang.Unit;

public final class SwitchLambda implements Function1 {

    /**
     * Any value other than 0 to 3 runs the default branch.
     */
    public final int selector;
    public final int value;

    /**
     * Selector 0 is forced here; the pager argument is not kept, and forwards becomes value, the
     * first index that branch 0 requests.
     */
    public SwitchLambda(SessionStore pager, int forwards) {
        this.selector = 0;
        this.value = forwards;
    }

    public SwitchLambda(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                Subject subject = (Subject) obj;
                StateSnapshot snapshot = Snapshots.current();
                Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                Snapshots.restore(snapshot, Snapshots.detach(snapshot), observer);
                // -1 means no explicit count; fall back to two items
                int count = subject.count;
                if (count == -1) {
                    count = 2;
                }
                // Requests indices value through value + count - 1: with value 5 and a count of -1
                // that means 5 and 6. A count of 0 or another negative number requests nothing.
                for (int i = 0; i < count; i++) {
                    subject.request(i + this.value);
                }
                return Unit.INSTANCE;
            case 1:
                // Picks rows with state 0 and schedule_requested_at of -1, oldest
                // last_enqueue_time first. LIMIT is the bound value minus the number of rows
                // already given a schedule time, with no content URI triggers and a state other
                // than 2, 3 or 5, floored at 0. With value 20 and 15 such rows at most 5 rows
                // return; with 25 none do.
                Statement prepare = ((Connection) obj).prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                try {
                    // The only placeholder in the query sits inside the LIMIT subquery and
                    // receives value.
                    prepare.bindLong((long) this.value, 1);
                    // Column positions are resolved by name once, before stepping, so each row is
                    // read by index and the column order of SELECT * does not matter.
                    int idIndex = CursorColumns.indexOf(prepare, "id");
                    int stateIndex = CursorColumns.indexOf(prepare, "state");
                    int workerClassNameIndex = CursorColumns.indexOf(prepare, "worker_class_name");
                    int inputMergerIndex = CursorColumns.indexOf(prepare, "input_merger_class_name");
                    int inputIndex = CursorColumns.indexOf(prepare, "input");
                    int outputIndex = CursorColumns.indexOf(prepare, "output");
                    int initialDelayIndex = CursorColumns.indexOf(prepare, "initial_delay");
                    int intervalIndex = CursorColumns.indexOf(prepare, "interval_duration");
                    int flexIndex = CursorColumns.indexOf(prepare, "flex_duration");
                    int runAttemptIndex = CursorColumns.indexOf(prepare, "run_attempt_count");
                    int backoffPolicyIndex = CursorColumns.indexOf(prepare, "backoff_policy");
                    int backoffDelayIndex = CursorColumns.indexOf(prepare, "backoff_delay_duration");
                    int lastEnqueueIndex = CursorColumns.indexOf(prepare, "last_enqueue_time");
                    int minRetentionIndex = CursorColumns.indexOf(prepare, "minimum_retention_duration");
                    int scheduleRequestedIndex = CursorColumns.indexOf(prepare, "schedule_requested_at");
                    int runInForegroundIndex = CursorColumns.indexOf(prepare, "run_in_foreground");
                    int outOfQuotaIndex = CursorColumns.indexOf(prepare, "out_of_quota_policy");
                    int periodCountIndex = CursorColumns.indexOf(prepare, "period_count");
                    int generationIndex = CursorColumns.indexOf(prepare, "generation");
                    int nextOverrideIndex = CursorColumns.indexOf(prepare, "next_schedule_time_override");
                    int nextOverrideGenerationIndex = CursorColumns.indexOf(prepare, "next_schedule_time_override_generation");
                    int stopReasonIndex = CursorColumns.indexOf(prepare, "stop_reason");
                    int traceTagIndex = CursorColumns.indexOf(prepare, "trace_tag");
                    int backoffOnInterruptionsIndex = CursorColumns.indexOf(prepare, "backoff_on_system_interruptions");
                    int networkTypeIndex = CursorColumns.indexOf(prepare, "required_network_type");
                    int networkRequestIndex = CursorColumns.indexOf(prepare, "required_network_request");
                    int chargingIndex = CursorColumns.indexOf(prepare, "requires_charging");
                    int deviceIdleIndex = CursorColumns.indexOf(prepare, "requires_device_idle");
                    int batteryNotLowIndex = CursorColumns.indexOf(prepare, "requires_battery_not_low");
                    int storageNotLowIndex = CursorColumns.indexOf(prepare, "requires_storage_not_low");
                    int contentUpdateDelayIndex = CursorColumns.indexOf(prepare, "trigger_content_update_delay");
                    int maxContentDelayIndex = CursorColumns.indexOf(prepare, "trigger_max_content_delay");
                    int uriTriggersIndex = CursorColumns.indexOf(prepare, "content_uri_triggers");
                    ArrayList arrayList = new ArrayList();
                    // Each step maps one row to a WorkSpec; with no matching rows the returned
                    // list is empty.
                    while (prepare.step()) {
                        String id = prepare.getString(idIndex);
                        // Integer codes for state, backoff policy, out-of-quota policy and network
                        // type are turned into their types by CommonUtils helpers.
                        WorkInfoState workInfoState = CommonUtils.toWorkState((int) prepare.getLong(stateIndex));
                        String workerClassName = prepare.getString(workerClassNameIndex);
                        String inputMergerClassName = prepare.getString(inputMergerIndex);
                        byte[] blob = prepare.getBlob(inputIndex);
                        WorkData workData = WorkData.EMPTY;
                        // The input and output blobs are each decoded into WorkData by DataCodec.
                        WorkData input = DataCodec.decode(blob);
                        WorkData output = DataCodec.decode(prepare.getBlob(outputIndex));
                        long initialDelay = prepare.getLong(initialDelayIndex);
                        long intervalDuration = prepare.getLong(intervalIndex);
                        long flexDuration = prepare.getLong(flexIndex);
                        int runAttemptCount = (int) prepare.getLong(runAttemptIndex);
                        BackoffPolicy backoffPolicy = CommonUtils.toBackoffPolicy((int) prepare.getLong(backoffPolicyIndex));
                        long backoffDelay = prepare.getLong(backoffDelayIndex);
                        long lastEnqueueTime = prepare.getLong(lastEnqueueIndex);
                        long minimumRetention = prepare.getLong(minRetentionIndex);
                        long scheduleRequestedAt = prepare.getLong(scheduleRequestedIndex);
                        // Integer flag columns become booleans by comparison with 0, so any
                        // non-zero value reads as true.
                        boolean runInForeground = ((int) prepare.getLong(runInForegroundIndex)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = CommonUtils.toOutOfQuotaPolicy((int) prepare.getLong(outOfQuotaIndex));
                        int periodCount = (int) prepare.getLong(periodCountIndex);
                        int generation = (int) prepare.getLong(generationIndex);
                        long nextScheduleOverride = prepare.getLong(nextOverrideIndex);
                        int overrideGeneration = (int) prepare.getLong(nextOverrideGenerationIndex);
                        int stopReason = (int) prepare.getLong(stopReasonIndex);
                        // trace_tag and backoff_on_system_interruptions may be NULL and are tested
                        // with isNull first. The interruptions column thus yields a three-state
                        // Boolean: null, true for non-zero, or false for 0.
                        String traceTag = prepare.isNull(traceTagIndex) ? null : prepare.getString(traceTagIndex);
                        Integer interruptionsFlag = prepare.isNull(backoffOnInterruptionsIndex) ? null : Integer.valueOf((int) prepare.getLong(backoffOnInterruptionsIndex));
                        Boolean backoffOnInterruptions = interruptionsFlag != null ? Boolean.valueOf(interruptionsFlag.intValue() != 0) : null;
                        NetworkType networkType = CommonUtils.toNetworkType((int) prepare.getLong(networkTypeIndex));
                        // The network request and the content URI triggers are stored as blobs and
                        // rebuilt by CommonUtils deserializers.
                        NetworkRequest2 networkRequest = CommonUtils.deserializeIntArrays(prepare.getBlob(networkRequestIndex));
                        boolean requiresCharging = ((int) prepare.getLong(chargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int) prepare.getLong(deviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int) prepare.getLong(batteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int) prepare.getLong(storageNotLowIndex)) != 0;
                        // The constraint columns are gathered into one Constraints object, which
                        // the WorkSpec receives in place of the separate values.
                        Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, prepare.getLong(contentUpdateDelayIndex), prepare.getLong(maxContentDelayIndex), CommonUtils.deserializeUriSet(prepare.getBlob(uriTriggersIndex)));
                        arrayList.add(new WorkSpec(id, workInfoState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, minimumRetention, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleOverride, overrideGeneration, stopReason, traceTag, backoffOnInterruptions));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement whether all rows map or an
                    // exception is thrown partway through the loop.
                    prepare.close();
                }
            case 2:
                // Passes value and the frame to the static deflate-extension call and returns its
                // result unchanged.
                return WebSocketDeflateExtension.Config.b(this.value, (Frame) obj);
            case 3:
                GameState gameState = (GameState) obj;
                // getClass() throws NullPointerException on a null argument before any copy is
                // made.
                gameState.getClass();
                // Returns a copy whose gems are the old gems plus value, with no bound: gems 10
                // and value 5 give 15, and a negative value lowers the total.
                return GameState.copy(gameState, 0, 0, 0, gameState.gems + this.value, 0, 0, null, 0, 0, null, null, 0, 0, 0, 16375);
            default:
                GameState gameState2 = (GameState) obj;
                gameState2.getClass();
                // value is clamped to 5..240 before being copied in: 300 becomes 240, 2 becomes 5,
                // and 60 stays 60.
                return GameState.copy(gameState2, 0, 0, 0, 0, 0, 0, null, 0, Closeables.clampInt(this.value, 5, 240), null, null, 0, 0, 0, 16127);
        }
    }
}
