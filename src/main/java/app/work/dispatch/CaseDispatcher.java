/*
 * Implements one Function1 whose invoke branches on the final kind field and reads the final
 * threshold field in each branch. Kind 0 queries workspec rows and maps each row to an o_2 in a
 * list. Kinds 1, 2, 3, 7 and 8 draw shapes on the scope they receive. Kinds 4, 5 and 6 build a
 * second CaseDispatcher with the same threshold and kind 3, 2 or 7, and hand it to a scaling
 * helper. Kinds 9 and 10 build objects from threshold, kind 11 tests a time window, and any other
 * kind resumes an awaiter; every throwable leaves invoke with its own type.
 */
package app.work.dispatch;

import app.birds.ClockSource;
import app.birds.IconDrawScope;
import app.birds.LoaderAnimations;
import app.birds.ScaledDrawScope;
import app.dynamite.DynamiteUtils;
import app.sync2.AnswerSync;

import app.work.dispatch.o_2;

import app.core.ui.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s0.o0_2;
import s0.p0_2;
import s0.q0_2;
import s0.y0_2;

import t1.c_2;

import w1.f0_2;
import w1.f_2;
import w1.k_2;
import w1.l_2;
import w1.s_2;

import x5.a0_2;
import x5.v_2;

import y1.d_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

// Single function object whose behaviour is selected by kind.
public final class CaseDispatcher implements Function1 {

    /**
     * Picks the branch of invoke; 0 to 11 have their own cases, and every other value, negative
     * ones included, goes to the default case.
     */
    public final int kind;

    /**
     * The meaning depends on kind: the query bound in case 0, the window start in case 11, the
     * block argument in the default case, and in the drawing cases the value sits in the argument
     * slot where other calls pass LoaderAnimations colour fields.
     */
    public final long threshold;

    /**
     * Always sets kind to 11, so an instance built here only runs the window test in invoke.
     */
    public CaseDispatcher(AnswerSync sync, long threshold) {
        this.kind = 11;
        this.threshold = threshold;
    }

    /**
     * Takes threshold before kind; cases 4, 5 and 6 use this constructor to pass their own
     * threshold to a nested instance of kind 3, 2 or 7.
     */
    public CaseDispatcher(long threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    /**
     * Casts value to the type its branch expects, so a value of any other type fails with
     * ClassCastException. Drawing branches return Unit.INSTANCE, case 0 returns a list, case 9
     * returns whatever drawWithContent.b returns, and case 11 returns a Boolean.
     */
    @Override
    public final Object invoke(Object value) {
        // Every throwable from any branch, such as a failed cast or a query error, reaches the
        // catch at the end and is rethrown unchanged.
        try {
        switch(kind) {
            
        case 0: {
                n5.a_2 db = (n5.a_2) value;
                // Selects rows whose last_enqueue_time is at or above threshold and whose state is
                // 2, 3 or 5, newest enqueue time first.
                n5.c_2 statement = db.j0("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    // The query has one placeholder, at position 1, and threshold is handed to
                    // statement.b with that position before any row is read.
                    statement.b(threshold, 1);
                    // _columnIndices
                    int _cidx_id = p8.a_2.s(statement, "id");
                    // Each column index is looked up by name once, before the loop, so the per-row
                    // reads do not depend on the column order of SELECT *.
                    int _cidx_state = p8.a_2.s(statement, "state");
                    int _cidx_worker_class_name = p8.a_2.s(statement, "worker_class_name");
                    int _cidx_input_merger_class_name = p8.a_2.s(statement, "input_merger_class_name");
                    int _cidx_input = p8.a_2.s(statement, "input");
                    int _cidx_output = p8.a_2.s(statement, "output");
                    int _cidx_initial_delay = p8.a_2.s(statement, "initial_delay");
                    int _cidx_interval_duration = p8.a_2.s(statement, "interval_duration");
                    int _cidx_flex_duration = p8.a_2.s(statement, "flex_duration");
                    int _cidx_run_attempt_count = p8.a_2.s(statement, "run_attempt_count");
                    int _cidx_backoff_policy = p8.a_2.s(statement, "backoff_policy");
                    int _cidx_backoff_delay_duration = p8.a_2.s(statement, "backoff_delay_duration");
                    int _cidx_last_enqueue_time = p8.a_2.s(statement, "last_enqueue_time");
                    int _cidx_minimum_retention_duration = p8.a_2.s(statement, "minimum_retention_duration");
                    int _cidx_schedule_requested_at = p8.a_2.s(statement, "schedule_requested_at");
                    int _cidx_run_in_foreground = p8.a_2.s(statement, "run_in_foreground");
                    int _cidx_out_of_quota_policy = p8.a_2.s(statement, "out_of_quota_policy");
                    int _cidx_period_count = p8.a_2.s(statement, "period_count");
                    int _cidx_generation = p8.a_2.s(statement, "generation");
                    int _cidx_next_schedule_time_override = p8.a_2.s(statement, "next_schedule_time_override");
                    int _cidx_next_schedule_time_override_generation = p8.a_2.s(statement, "next_schedule_time_override_generation");
                    int _cidx_stop_reason = p8.a_2.s(statement, "stop_reason");
                    int _cidx_trace_tag = p8.a_2.s(statement, "trace_tag");
                    int _cidx_backoff_on_system_interruptions = p8.a_2.s(statement, "backoff_on_system_interruptions");
                    int _cidx_required_network_type = p8.a_2.s(statement, "required_network_type");
                    int _cidx_required_network_request = p8.a_2.s(statement, "required_network_request");
                    int _cidx_requires_charging = p8.a_2.s(statement, "requires_charging");
                    int _cidx_requires_device_idle = p8.a_2.s(statement, "requires_device_idle");
                    int _cidx_requires_battery_not_low = p8.a_2.s(statement, "requires_battery_not_low");
                    int _cidx_requires_storage_not_low = p8.a_2.s(statement, "requires_storage_not_low");
                    int _cidx_trigger_content_update_delay = p8.a_2.s(statement, "trigger_content_update_delay");
                    int _cidx_trigger_max_content_delay = p8.a_2.s(statement, "trigger_max_content_delay");
                    int _cidx_content_uri_triggers = p8.a_2.s(statement, "content_uri_triggers");
                    // _result
                    ArrayList _result = new ArrayList();
                    // The loop runs while statement.f0() returns true; if it is false at once, the
                    // empty list is returned.
                    while (statement.f0()) {
                        final o_2 _item;
                        final String _tmpId = statement.O(_cidx_id);
                        final a0_2 _tmpState = a.a_2.H((int) statement.getLong(_cidx_state));
                        final String _tmpWorkerClassName = statement.O(_cidx_worker_class_name);
                        final String _tmpInputMergerClassName = statement.O(_cidx_input_merger_class_name);
                        final x5.h_2 _tmpInput = k9.y_2.I(statement.getBlob(_cidx_input));
                        final x5.h_2 _tmpOutput = k9.y_2.I(statement.getBlob(_cidx_output));
                        final long _tmpInitialDelay = statement.getLong(_cidx_initial_delay);
                        final long _tmpIntervalDuration = statement.getLong(_cidx_interval_duration);
                        final long _tmpFlexDuration = statement.getLong(_cidx_flex_duration);
                        // Integer columns come back as long and are narrowed with an int cast,
                        // which keeps only the low 32 bits of larger values.
                        final int _tmpRunAttemptCount = (int) statement.getLong(_cidx_run_attempt_count);
                        final x5.a_2 _tmpBackoffPolicy = a.a_2.E((int) statement.getLong(_cidx_backoff_policy));
                        final long _tmpBackoffDelayDuration = statement.getLong(_cidx_backoff_delay_duration);
                        final long _tmpLastEnqueueTime = statement.getLong(_cidx_last_enqueue_time);
                        final long _tmpMinimumRetentionDuration = statement.getLong(_cidx_minimum_retention_duration);
                        final long _tmpScheduleRequestedAt = statement.getLong(_cidx_schedule_requested_at);
                        // A stored flag counts as true for any nonzero value and as false only for
                        // 0.
                        final boolean _tmpRunInForeground = (int) statement.getLong(_cidx_run_in_foreground) != 0;
                        final x5.z_2 _tmpOutOfQuotaPolicy = a.a_2.G((int) statement.getLong(_cidx_out_of_quota_policy));
                        final int _tmpPeriodCount = (int) statement.getLong(_cidx_period_count);
                        final int _tmpGeneration = (int) statement.getLong(_cidx_generation);
                        final long _tmpNextScheduleTimeOverride = statement.getLong(_cidx_next_schedule_time_override);
                        final int _tmpNextScheduleTimeOverrideGeneration = (int) statement.getLong(_cidx_next_schedule_time_override_generation);
                        final int _tmpStopReason = (int) statement.getLong(_cidx_stop_reason);
                        final String _tmpTraceTag;
                        // trace_tag is the only string column checked with isNull here; a NULL
                        // becomes a Java null and is passed to o_2 as is.
                        if (statement.isNull(_cidx_trace_tag)) {
                            _tmpTraceTag = null;
                        } else {
                            _tmpTraceTag = statement.O(_cidx_trace_tag);
                        }
                        final Boolean _tmpBackoffOnSystemInterruptions;
                        // Keeps three states: NULL stays null, 0 becomes false and any other
                        // number becomes true, so a missing value is not read as false.
                        final Integer _tmp = statement.isNull(_cidx_backoff_on_system_interruptions) ? null : (int) statement.getLong(_cidx_backoff_on_system_interruptions);
                        _tmpBackoffOnSystemInterruptions = _tmp == null ? null : _tmp != 0;
                        final v_2 _tmpRequiredNetworkType = a.a_2.F((int) statement.getLong(_cidx_required_network_type));
                        final g6.g_2 _tmpRequiredNetworkRequest = a.a_2.O(statement.getBlob(_cidx_required_network_request));
                        final boolean _tmpRequiresCharging = (int) statement.getLong(_cidx_requires_charging) != 0;
                        final boolean _tmpRequiresDeviceIdle = (int) statement.getLong(_cidx_requires_device_idle) != 0;
                        final boolean _tmpRequiresBatteryNotLow = (int) statement.getLong(_cidx_requires_battery_not_low) != 0;
                        final boolean _tmpRequiresStorageNotLow = (int) statement.getLong(_cidx_requires_storage_not_low) != 0;
                        final long _tmpTriggerContentUpdateDelay = statement.getLong(_cidx_trigger_content_update_delay);
                        final long _tmpTriggerMaxContentDelay = statement.getLong(_cidx_trigger_max_content_delay);
                        final LinkedHashSet _tmpContentUriTriggers = a.a_2.s(statement.getBlob(_cidx_content_uri_triggers));
                        // The network, charging, idle, battery, storage, content-delay and
                        // content-URI columns are grouped into one x5.e_2 first, and that object
                        // is passed to o_2 in the constraints position.
                        final x5.e_2 _tmpConstraints = new x5.e_2(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                        _item = new o_2(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                        _result.add(_item);
                    }
                    // The list holds one o_2 per row, in the query's descending order of
                    // last_enqueue_time.
                    return _result;
                } finally {
                    // Runs on both the normal return and an exception while mapping a row, so the
                    // statement is closed before the list is returned or the exception travels on.
                    statement.close();
                }
            }

            case 1: {
                final d_2 drawScope = (d_2) value;
                drawScope.getClass();

                // drawScope.e() packs two floats into one long, the first in the upper 32 bits and
                // the second in the lower 32; u is one fifth of the upper float, for example 50
                // when it is 250.
                final float u = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 5F;
                // Three fractions give three passes; g8.g_2.A turns the array into the Iterable
                // the loop walks.
                Float[] ratios = {Float.valueOf(0.45F), Float.valueOf(0.75F), Float.valueOf(1.0F)};
                int index = 0;
                for(Object ratioObj : (Iterable) g8.g_2.A(ratios)) {
                   final float left;
                   final float right;
                   final float top;
                   final float bottom;
                    int currentIndex = index;
                    index++;
                    // index starts at 0 and only grows by one per element, so this branch is
                    // reached only after the counter has wrapped past Integer.MAX_VALUE; it calls
                    // g8.g_2.O(), and throw null raises a NullPointerException if that call
                    // returns.
                    if(currentIndex < 0) {
                        g8.g_2.O();
                        throw null;
                    }
                    final float ratio = ((Number) ratioObj).floatValue();
                    top = u;
                    bottom = u;
                    // left is the lower packed float of e() times the current fraction; with a
                    // lower float of 100 the passes give 45, 75 and 100.
                    left = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) * ratio;
                    // right is what remains of that lower float, so with 100 the passes give 55,
                    // 25 and 0, and left plus right is always the whole value.
                    right = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - left;
                    // The second long packs right into the low half and u times the index times
                    // 1.7 into the high half; with u 50 the high half is 0, 85 and 170 across the
                    // passes. The third long packs left low and u high.
                    d_2.b0(drawScope, threshold,
                        (Float.floatToRawIntBits(right) & 0xffffffffL) | ((long) Float.floatToRawIntBits(top * ((float) currentIndex) * 1.7F) << 32),
                        (Float.floatToRawIntBits(left) & 0xffffffffL) | ((long) Float.floatToRawIntBits(bottom) << 32),
                        0F, null, 120);
                }
                return Unit.INSTANCE;

            }

            case 2: {
                final ScaledDrawScope drawSmiling = (ScaledDrawScope) value;
                drawSmiling.getClass();

                // Every coordinate long in this case packs its first float into the low 32 bits
                // and its second into the high 32 bits; here the pairs are 40 and 10, then 64 and
                // 200.
                LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.trackColor, (Float.floatToRawIntBits(40F) & 4294967295L) | ((long) Float.floatToRawIntBits(10F) << 32), (Float.floatToRawIntBits(64F) & 4294967295L) | ((long) Float.floatToRawIntBits(200.0f) << 32));
                LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(40F) & 4294967295L) | ((long) Float.floatToRawIntBits(10F) << 32), (Float.floatToRawIntBits(64F) & 4294967295L) | ((long) Float.floatToRawIntBits(200.0f) << 32),2.5F);
                // The first path gets its points in unscaled units and is handed to
                // drawRotatedPath below as it is.
                w1.h_2 _pb = k_2.a();
                w1.h_2 _path = _pb;
                _path.h(10.0F, 40.0F);
                float left;
                float top;
                float right;
                float bottom;
                left = 110.0F;
                top = 14.0F;
                right = 210.0F;
                bottom = 40.0F;
                _path.j(left, top, right, bottom);
                _path.d();
                LoaderAnimations.drawRotatedPath(drawSmiling, _path, w1.z_2.d(4282010218L), null);
                // A fresh path from k_2.a() is filled from the first through w1.h_2.a; only that
                // copy receives the matrix, so the first path is not changed by m.
                w1.h_2 _pb2 = k_2.a();
                w1.h_2 _path2 = _pb;
                w1.h_2 _path3 = _pb2;
                w1.h_2.a(_path3, _path2);
                // The matrix from f0_2.a() gets the scope's scaleX and scaleY through f0_2.e
                // before the copy's m call uses it.
                float[] _mat = f0_2.a();
                float _sx = drawSmiling.scaleX;
                float _sy = drawSmiling.scaleY;
                f0_2.e(_mat, _sx, _sy);
                _pb2.m(_mat);
                // The first y1.h_2 argument is 2.5 times scaleX, so it grows by the same
                // horizontal factor that was given to the copied path.
                d_2.t0(drawSmiling.drawScope, _path3, threshold, new y1.h_2(2.5f * _sx, 0.0F, 0, 0, null, 30), 52);

                // The second path follows the same copy, matrix and t0 steps as the first, with
                // its own colour and a factor of 1.5 instead of 2.5.
                long _mouth2 = w1.z_2.d(4284115594L);
w1.h_2 _pb3 = k_2.a();
w1.h_2 _pb4 = _pb3;
_pb4.h(30.0F, 38.0F);
left = 110F;
top = 18.0F;
right = 190.0F;
bottom = 38.0F;
_pb4.j(left, top, right, bottom);
w1.h_2 _pb5 = k_2.a();
w1.h_2 _path4 = _pb3;
w1.h_2 _path5 = _pb5;
w1.h_2.a(_path5, _path4);
float[] _mat2 = f0_2.a();
f0_2.e(_mat2, _sx, _sy);
_pb5.m(_mat2);
d_2.t0(drawSmiling.drawScope, _path5, _mouth2, new y1.h_2(1.5f * _sx, 0.0F, 0, 0, null, 30), 52);

// Two rows of ten squares
for (int _i = 0; _i < 10; _i++) {
    // The second packed value is i times 20 plus 18, so the ten passes give 18, 38, 58 up to 198;
    // each pass draws one 14 by 14 square at 50 and one at 72 in the low half.
    LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.accentColor, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits((float) _i * 20F + 18F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
    LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits((float) _i * 20F + 18F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 0.8F);
    LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.accentColor, (Float.floatToRawIntBits(72F) & 4294967295L) | ((long) Float.floatToRawIntBits((float) _i * 20F + 18F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
    LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(72F) & 4294967295L) | ((long) Float.floatToRawIntBits((float) _i * 20F + 18F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 0.8F);
}
// The high halves 38 and 138 equal the loop's i = 1 and i = 6 values, so these two highlight
// squares land on squares at 50 that are already drawn; they come after the loop so they paint
// over them.
LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.highlightColor, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits(38F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits(38F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 0.8F);
LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.highlightColor, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits(138F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(50F) & 4294967295L) | ((long) Float.floatToRawIntBits(138F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 0.8F);
// This 24 by 24 square starts at 80 in the low half and 98 in the high half.
LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.highlightColor, (Float.floatToRawIntBits(80F) & 4294967295L) | ((long) Float.floatToRawIntBits(98F) << 32), (Float.floatToRawIntBits(24F) & 4294967295L) | ((long) Float.floatToRawIntBits(24.0f) << 32));
LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(80F) & 4294967295L) | ((long) Float.floatToRawIntBits(98F) << 32), (Float.floatToRawIntBits(24F) & 4294967295L) | ((long) Float.floatToRawIntBits(24.0f) << 32), 1.2F);
// The line runs from 80 to 104 in the low half, the full width of the 24-unit square above, at 110
// in the high half, which is 98 plus half of 24.
LoaderAnimations.drawLine(drawSmiling, threshold, (Float.floatToRawIntBits(80F) & 4294967295L) | ((long) Float.floatToRawIntBits(110F) << 32), (Float.floatToRawIntBits(104F) & 4294967295L) | ((long) Float.floatToRawIntBits(110.0f) << 32), 0.8F);
// A 6 by 20 block at 68 and 100 follows the square, so it is drawn on top of anything beneath it.
LoaderAnimations.drawRect(drawSmiling, LoaderAnimations.shadowColor, (Float.floatToRawIntBits(68F) & 4294967295L) | ((long) Float.floatToRawIntBits(100F) << 32), (Float.floatToRawIntBits(6F) & 4294967295L) | ((long) Float.floatToRawIntBits(20.0f) << 32));
LoaderAnimations.drawOutline(drawSmiling, threshold, (Float.floatToRawIntBits(68F) & 4294967295L) | ((long) Float.floatToRawIntBits(100F) << 32), (Float.floatToRawIntBits(6F) & 4294967295L) | ((long) Float.floatToRawIntBits(20.0f) << 32), 0.8F);

                return Unit.INSTANCE;
            }

            case 3: {
                final ScaledDrawScope drawTapping = (ScaledDrawScope) value;
                drawTapping.getClass();

// The path is closed with d() and filled through drawRotatedPath before a scaled copy of it is
// made for the t0 call.
w1.h_2 _pb2 = k_2.a();
w1.h_2 _pb3 = _pb2;
_pb3.h(10.0F, 120.0F);
_pb3.g(10.0F, 70.0F);
_pb3.j(100.0F, 0.0F, 190.0F, 70.0F);
_pb3.g(190.0F, 120.0F);
_pb3.d();

// The same path object, _pb2 through its alias _pb3, is used both here and as the source of the
// copy below.
LoaderAnimations.drawRotatedPath(drawTapping, _pb3, w1.z_2.d(4291319882L), null);

// As in case 2, the copy gets the scaleX and scaleY matrix and a t0 width of 2.5 times scaleX, and
// the unscaled path stays as it was.
w1.h_2 _pb4 = k_2.a();
w1.h_2 _path = _pb2;
w1.h_2 _path2 = _pb4;
w1.h_2.a(_path2, _path);
float[] _mat = f0_2.a();
float _sx = drawTapping.scaleX;
float _sy = drawTapping.scaleY;
f0_2.e(_mat, _sx, _sy);
_pb4.m(_mat);
d_2.t0(drawTapping.drawScope, _path2, threshold, new y1.h_2(2.5f * _sx, 0.0F, 0, 0, null, 30), 52);

long _bracketClr = w1.z_2.d(4287244312L);

// s_2.b receives 0.7 with the bracket colour, and 0.5 with the same colour further down, giving
// two variants of one base for the two open curves.
long _screenLt = s_2.b(0.7f, _bracketClr);
w1.h_2 _pb5 = k_2.a();
w1.h_2 _pb6 = _pb5;
_pb6.h(10.0F, 80.0F);
_pb5.j(100.0F, 18.0F, 190.0F, 80.0F);

w1.h_2 _pb7 = k_2.a();
w1.h_2 _path3 = _pb5;
w1.h_2 _path4 = _pb7;
w1.h_2.a(_path4, _path3);
float[] _mat2 = f0_2.a();
f0_2.e(_mat2, _sx, _sy);
_pb7.m(_mat2);
d_2.t0(drawTapping.drawScope, _path4, _screenLt, new y1.h_2(1.5f * _sx, 0.0F, 0, 0, null, 30), 52);
// This second curve repeats the first one's steps 12 units further along the second coordinate (92
// against 80) and 14 further on the control point (32 against 18).
long _screenDim = s_2.b(0.5f, _bracketClr);
w1.h_2 _pb11 = k_2.a();
w1.h_2 _pb12 = _pb11;
_pb12.h(10.0F, 92.0F);
_pb11.j(100.0F, 32.0F, 190.0F, 92.0F);

w1.h_2 _pb13 = k_2.a();
w1.h_2 _path7 = _pb11;
w1.h_2 _path8 = _pb13;
w1.h_2.a(_path8, _path7);
float[] _mat4 = f0_2.a();
f0_2.e(_mat4, _sx, _sy);
_pb13.m(_mat4);
d_2.t0(drawTapping.drawScope, _path8, _screenDim, new y1.h_2(1.5f * _sx, 0.0F, 0, 0, null, 30), 52);

// ClockSource.segmentPath supplies the start of this path, which is then extended, closed, filled
// and drawn once more as a copy scaled like the others.
w1.h_2 _pb8 = ClockSource.segmentPath(30F, 120.0F, 30.0F, 75.0F);
w1.h_2 _pb9 = _pb8;
_pb9.j(100.0F, 25.0F, 170.0F, 75.0F);
_pb9.g(170.0F, 120.0F);
_pb9.d();

LoaderAnimations.drawRotatedPath(drawTapping, _pb9, w1.z_2.d(4293425258L), null);
w1.h_2 _pb10 = k_2.a();
w1.h_2 _path5 = _pb8;
w1.h_2 _path6 = _pb10;
w1.h_2.a(_path6, _path5);
float[] _mat3 = f0_2.a();
f0_2.e(_mat3, _sx, _sy);
_pb10.m(_mat3);
d_2.t0(drawTapping.drawScope, _path6, threshold, new y1.h_2(2.0f * _sx, 0.0F, 0, 0, null, 30), 52);

long _bracketClr2 = w1.z_2.d(4278846980L);
// The 46 by 80 block at 74 and 60 takes threshold in the first colour slot and _bracketClr2 for
// its outline, and it is drawn before the grid lines so they lie on top.
LoaderAnimations.drawRect(drawTapping, threshold, (Float.floatToRawIntBits(74F) & 4294967295L) | ((long) Float.floatToRawIntBits(60F) << 32), (Float.floatToRawIntBits(46F) & 4294967295L) | ((long) Float.floatToRawIntBits(80.0f) << 32));
Float[] columnXs = {Float.valueOf(80.0F), Float.valueOf(100.0F), Float.valueOf(120.0F)};
LoaderAnimations.drawOutline(drawTapping, _bracketClr2, (Float.floatToRawIntBits(74F) & 4294967295L) | ((long) Float.floatToRawIntBits(60F) << 32), (Float.floatToRawIntBits(46F) & 4294967295L) | ((long) Float.floatToRawIntBits(80.0f) << 32),2.0F);
// Each x goes into the high half while the low half runs from 74 to 120, which is 74 plus the
// block's 46, so the three lines span the block from edge to edge.
for(Object xObj : (Iterable) g8.g_2.A(columnXs)) {
    final float x = ((Number) xObj).floatValue();
    LoaderAnimations.drawLine(drawTapping, w1.z_2.d(4287252536L), (Float.floatToRawIntBits(74F) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32), (Float.floatToRawIntBits(120F) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32), 1.0f);
}
Float[] rowYs = {Float.valueOf(86.0F), Float.valueOf(98.0F), Float.valueOf(110.0F)};
for(Object yObj : (Iterable) g8.g_2.A(rowYs)) {
    final float y = ((Number) yObj).floatValue();
    // Each y goes into the low half while the high half runs from 60 to 140, which is 60 plus the
    // block's 80, again matching the block's extent.
    LoaderAnimations.drawLine(drawTapping, w1.z_2.d(4284098584L), (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(60F) << 32), (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(140F) << 32), 1.0f);
}

long _keyLt = LoaderAnimations.highlightColor;
// Two 10 by 14 keys sit at 38 and 148 in the high half, both at 100 in the low half, and each is
// outlined with threshold at width 1.2.
LoaderAnimations.drawRect(drawTapping, _keyLt, (Float.floatToRawIntBits(100F) & 4294967295L) | ((long) Float.floatToRawIntBits(38F) << 32), (Float.floatToRawIntBits(10F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
LoaderAnimations.drawOutline(drawTapping, threshold, (Float.floatToRawIntBits(100F) & 4294967295L) | ((long) Float.floatToRawIntBits(38F) << 32), (Float.floatToRawIntBits(10F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 1.2F);

LoaderAnimations.drawRect(drawTapping, _keyLt, (Float.floatToRawIntBits(100F) & 4294967295L) | ((long) Float.floatToRawIntBits(148F) << 32), (Float.floatToRawIntBits(10F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32));
LoaderAnimations.drawOutline(drawTapping, threshold, (Float.floatToRawIntBits(100F) & 4294967295L) | ((long) Float.floatToRawIntBits(148F) << 32), (Float.floatToRawIntBits(10F) & 4294967295L) | ((long) Float.floatToRawIntBits(14.0f) << 32), 1.2F);

long _baseClr = LoaderAnimations.trackColor;
// The 14 by 40 base at 40 and 80 is drawn last in this case, with a thicker outline of 1.5.
LoaderAnimations.drawRect(drawTapping, _baseClr, (Float.floatToRawIntBits(40F) & 4294967295L) | ((long) Float.floatToRawIntBits(80F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(40.0f) << 32));
LoaderAnimations.drawOutline(drawTapping, threshold, (Float.floatToRawIntBits(40F) & 4294967295L) | ((long) Float.floatToRawIntBits(80F) << 32), (Float.floatToRawIntBits(14F) & 4294967295L) | ((long) Float.floatToRawIntBits(40.0f) << 32), 1.5F);

                return Unit.INSTANCE;
            }

            case 4: {
                final d_2 drawSleeping = (d_2) value;
                drawSleeping.getClass();

// Hands the scope, 200 and 130, and a kind 3 instance to LoaderAnimations.withScaledScope; the
// nested instance draws with this instance's threshold.
LoaderAnimations.withScaledScope(drawSleeping, 200F, 130F, new CaseDispatcher(threshold, 3));
                return Unit.INSTANCE;
            }

            case 5: {
                final d_2 drawTyping = (d_2) value;
                drawTyping.getClass();

                // Same pattern with 220 and 110, and a kind 2 instance for the drawing.
                LoaderAnimations.withScaledScope(drawTyping, 220F, 110F, new CaseDispatcher(threshold, 2));
                return Unit.INSTANCE;
            }

            case 6: {
                final d_2 drawConfused = (d_2) value;
                drawConfused.getClass();

                // Uses DynamiteUtils.scaleDrawScope with 120 and 50 and a kind 7 instance instead
                // of the LoaderAnimations helper.
                DynamiteUtils.scaleDrawScope(drawConfused, 120F, 50F, new CaseDispatcher(threshold, 7));
                return Unit.INSTANCE;
            }

            case 7: {
                final IconDrawScope drawSmiling = (IconDrawScope) value;
                drawSmiling.getClass();

                w1.h_2 _pb2 = k_2.a();
w1.h_2 _path = _pb2;
// Each e call takes six floats; the fifth call ends at 8 and 30, the same point the path starts
// from, before d() is called.
_path.h(8.0F, 30.0F);
float c1x = 4.0F;
float c1y = 22.0F;
float c2x = 14.0F;
float c2y = 18.0F;
float endX = 22.0F;
float endY = 22.0F;
_path.e(c1x, c1y, c2x, c2y, endX, endY);
_path.e(26.0F, 12.0F, 42.0F, 12.0F, 48.0F, 20.0F);
_path.e(56.0F, 14.0F, 70.0F, 18.0F, 70.0F, 26.0F);
_path.e(84.0F, 22.0F, 92.0F, 28.0F, 88.0F, 34.0F);
_path.e(70.0F, 38.0F, 24.0F, 38.0F, 8.0F, 30.0F);
_path.d();
// Unlike the other drawing cases, threshold is first passed through w1.z_2.d, the same call the
// other cases use on their literal numbers.
DynamiteUtils.drawLayerWithShadow(drawSmiling, _path, w1.z_2.d(threshold), null, null);

                return Unit.INSTANCE;
            }

            case 8: {
                final d_2 drawInflated = (d_2) value;
                drawInflated.getClass();

                // size divides the value from v1.e_2.c by 100, so the literals below are on a
                // 100-unit grid; if that value is 200, size is 2 and 26 and 50 become 52 and 100.
                float size = v1.e_2.c(drawInflated.e()) / 100.0f;
                // The first y1.h_2 argument, 7 times size, scales with the grid like every
                // coordinate in this case.
                final y1.h_2 stroke = new y1.h_2(7.0f * size, 0.0F, 1, 0, null, 26);
                
                // The two packed points share 50 times size in the high half and differ only in
                // the low half, 36 against 86 times size.
                d_2.A(drawInflated, threshold, (Float.floatToRawIntBits(36F * size) & 4294967295L) | ((long) Float.floatToRawIntBits(50F * size) << 32), (Float.floatToRawIntBits(86F * size) & 4294967295L) | ((long) Float.floatToRawIntBits(50F * size) << 32), 8F * size, 1, 480);
                long candyClr = threshold;
// g0 gets 8 times size and the packed point 26 and 50 times size, the same centre the arcs below
// are built around.
d_2.g0(drawInflated, candyClr, 8F * size, (Float.floatToRawIntBits(26F * size) & 4294967295L) | ((long) Float.floatToRawIntBits(50F * size) << 32), null, 120);
// Three steps times two sides give six calls to u.
for(Object stepObj : (Iterable) g8.g_2.A(new Float[] {Float.valueOf(19.0f), Float.valueOf(32.0f), Float.valueOf(45.0f)})) {
   final float floatValue = ((Number) stepObj).floatValue();
    for(Object boolObj : (Iterable) g8.g_2.A(new Boolean[] {Boolean.TRUE, Boolean.FALSE})) {
        boolean isLeft = ((Boolean) boolObj).booleanValue();
        // The true pass uses 155 to 205 degrees and the false pass 25 to -25 degrees; the two
        // spans mirror each other about 90 degrees.
        float startAngle = isLeft ? 155F: 25F;
        float sweepAngle = isLeft ? 50F : -50F;
        float safeValue = floatValue * size;
        float h = safeValue * 2.0f;
        // The corner is the centre minus safeValue on both halves and the extent is twice
        // safeValue, so every square is centred on 26 and 50 times size; at size 1 and step 19 the
        // corner is 7 and 31 with an extent of 38.
        drawInflated.u(candyClr, startAngle, sweepAngle, (Float.floatToRawIntBits(26F * size - safeValue) & 4294967295L) | ((long) Float.floatToRawIntBits(50F * size - safeValue) << 32), (Float.floatToRawIntBits(h) & 4294967295L) | ((long) Float.floatToRawIntBits(h) << 32), stroke);
    }
}

                return Unit.INSTANCE;
            }

            case 9: {
                final c_2 drawWithContent = (c_2) value;
                // radius is half of the upper packed float of drawWithContent.n.e(), for example
                // 40 when it is 80.
                float radius = Float.intBitsToFloat((int) (drawWithContent.n.e() >> 32)) / 2F;
                final f_2 shape = y0_2.q(drawWithContent, radius);
                final l_2 brush2 = new l_2(threshold, 5);
                // Returns the result of drawWithContent.b instead of Unit, and the same radius
                // goes both to y0_2.q and to h0.b_2.
                return drawWithContent.b(new h0.b_2(radius, shape, brush2));
            }

            case 10: {
                final x2.z_2 semantics = (x2.z_2) value;
                final x2.y_2 semanticsKey = q0_2.c;
                final o0_2 placement = o0_2.Middle;
final c0_2 anchorType = c0_2.Cursor;
final long secondsLimit = threshold;
// threshold becomes the second p0_2 argument, stored under q0_2.c with Cursor, Middle and true.
semantics.a(semanticsKey, new p0_2(anchorType, secondsLimit, placement, true));
                return Unit.INSTANCE;
            }

            case 11: {
                // False only when the value lies after the threshold by at most 240000
                long _elapsed = ((Long) value).longValue() - threshold;
                // The subtraction is plain long arithmetic, so a value after a threshold near
                // Long.MIN_VALUE can wrap to a negative elapsed time and return false.
                return !(threshold < ((Long) value).longValue() && _elapsed <= 240000);
            }

            // Reached for every kind outside 0 to 11.
            default: {
                final z0.b_2 awaiter = (z0.b_2) value;
                final Function1 block = awaiter.b;
                // Nothing runs, and Unit is returned, when either awaiter.b or awaiter.a is null.
                if(block != null && (awaiter.a != null)) {
                    Object result;
                    try {
                        // threshold is boxed to a Long before it is passed to the block.
                        result = block.invoke((Object) threshold);
                    } catch (Throwable th) {
                        // Any throwable from the block, Errors included, is caught here and
                        // wrapped in tc.m_2, so it is handed on as the result instead of leaving
                        // invoke.
                        result = new tc.m_2(th);
                    }
                    // awaiter.a receives exactly one resumeWith call, holding either the block's
                    // result or the wrapper.
                    awaiter.a.resumeWith(result);
                }
                return Unit.INSTANCE;
            }
        }
        
        } catch (Throwable thrown) {
            // sneakyThrow throws before it returns, so this throw statement only lets the method
            // compile; the caller sees the original throwable, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so checked exceptions pass through
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
