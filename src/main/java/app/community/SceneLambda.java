/*
 * A single Function1 implementation whose final caseIndex, fixed at construction, picks what
 * invoke does with its one argument. The cases cover queries and updates on the workspec,
 * SystemIdInfo and WorkProgress tables, vector drawings of icons and standing figures, and small
 * accessors, semantics setters and pass-throughs. Database cases take a Connection, prepare a
 * statement, step through it and close it in a finally block, turning each workspec row into a
 * WorkSpec with its Constraints. Drawing cases come in pairs: an outer case gets a DrawContext and
 * passes a design size and a new SceneLambda with another caseIndex to DrawingUtil.scaleDrawScope,
 * and the inner case draws on an IconDrawScope in that design's coordinates. Anything thrown
 * inside invoke, checked or not, leaves it unchanged through sneakyThrow.
 */
package app.community;

import app.work.dispatch.WorkSpec;
import aviation.trainer.data.community.CommentRow;
import common.Unit;
import compose.ComposeUtils;
import context.Element;
import converters.DtoConversionHelper;
import database.CursorColumns;
import dbutil.DbUtils;
import drawing.DrawContext;
import drawing.StrokeStyle;
import kotlin.jvm.functions.Function1;
import graphics.ColorKt;
import graphics.ColorValues;
import graphics.PathBuilder;
import graphics.Paths;
import app.birds.IconDrawScope;
import icons.PathShortcuts;
import jobs.Job;
import layout.TextLayoutState;
import markers.Marker;
import network.NetworkRequest2;
import painting.DrawingUtil;
import properties.SemanticsPropertyKey;
import scope.Scope;
import semantics.SemanticsActions;
import semantics.SemanticsKeyList;
import semantics.SemanticsReceiver;
import serialization.DataSerializer;
import db.sqlite.Connection;
import db.sqlite.Statement;
import ui.UiDefaults;
import work.BackoffPolicy;
import work.Constraints;
import work.NetworkType;
import work.OutOfQuotaPolicy;
import work.WorkData;
import work.WorkInfoState;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The only state an instance holds is caseIndex, so what invoke does is settled when the object is
 * built. Drawing cases create a fresh inner instance on every call instead of keeping one in a
 * field. Results are Unit.INSTANCE for cases that produce nothing, a list or boxed number for
 * database cases, and the argument or one of its fields for accessor cases.
 */
public final class SceneLambda implements Function1 {

    /**
     * Chooses the invoke branch. Values 0 through 28 each have an explicit case, and any other
     * value, negatives included, reaches the default branch. The drawing wrappers pair specific
     * indices (15 with 16, 18 with 19, 20 with 17, 21 with 25, 22 with 26, 23 with 24), so
     * renumbering a case means updating the index its wrapper passes.
     */
    public final int caseIndex;

    /**
     * The scope argument is ignored and caseIndex becomes 1, whose branch throws the exception
     * that ComposeUtils.unexpectedCall builds. An object made with this constructor therefore
     * fails on its first call.
     */
    public SceneLambda(Scope scope) {
        caseIndex = 1;
    }

    /**
     * No range check happens here. An index outside 0 to 28 is accepted and only shows its effect
     * in invoke, where it reaches the default branch.
     */
    public SceneLambda(int index) {
        this.caseIndex = index;
    }

    // Enqueued work specs, oldest first, at most 200 rows.
    private final Object queryEligibleWorkSpecs(Object o) throws Exception {
        // Reached from invoke case 13. Each matching row becomes one WorkSpec in the returned
        // list, and an empty list comes back when nothing matches. Only rows whose state column is
        // 0 are selected, in ascending last_enqueue_time order. An argument that is not a
        // Connection raises ClassCastException, which invoke rethrows unchanged.
        Connection connection = (Connection) o;
        // prepare sits outside the try because there is no statement to close if it fails. Once it
        // succeeds, the finally block closes the statement whether the loop finishes or a
        // conversion throws.
        Statement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
        long limit = 200;
        ArrayList list;
        try {
            statement.bindLong(limit, 1);
            // Column positions are looked up by name once, before stepping, because SELECT * does
            // not fix their order in the query text. Every row reuses these positions, so each
            // name here must match a workspec column name.
            int idIndex = CursorColumns.indexOf(statement, "id");
            int stateIndex = CursorColumns.indexOf(statement, "state");
            int workerClassNameIndex = CursorColumns.indexOf(statement, "worker_class_name");
            int inputMergerClassNameIndex = CursorColumns.indexOf(statement, "input_merger_class_name");
            int inputIndex = CursorColumns.indexOf(statement, "input");
            int outputIndex = CursorColumns.indexOf(statement, "output");
            int initialDelayIndex = CursorColumns.indexOf(statement, "initial_delay");
            int intervalDurationIndex = CursorColumns.indexOf(statement, "interval_duration");
            int flexDurationIndex = CursorColumns.indexOf(statement, "flex_duration");
            int runAttemptCountIndex = CursorColumns.indexOf(statement, "run_attempt_count");
            int backoffPolicyIndex = CursorColumns.indexOf(statement, "backoff_policy");
            int backoffDelayDurationIndex = CursorColumns.indexOf(statement, "backoff_delay_duration");
            int lastEnqueueTimeIndex = CursorColumns.indexOf(statement, "last_enqueue_time");
            int minimumRetentionDurationIndex = CursorColumns.indexOf(statement, "minimum_retention_duration");
            int scheduleRequestedAtIndex = CursorColumns.indexOf(statement, "schedule_requested_at");
            int runInForegroundIndex = CursorColumns.indexOf(statement, "run_in_foreground");
            int outOfQuotaPolicyIndex = CursorColumns.indexOf(statement, "out_of_quota_policy");
            int periodCountIndex = CursorColumns.indexOf(statement, "period_count");
            int generationIndex = CursorColumns.indexOf(statement, "generation");
            int nextScheduleTimeOverrideIndex = CursorColumns.indexOf(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationIndex = CursorColumns.indexOf(statement, "next_schedule_time_override_generation");
            int stopReasonIndex = CursorColumns.indexOf(statement, "stop_reason");
            int traceTagIndex = CursorColumns.indexOf(statement, "trace_tag");
            int backoffOnSystemInterruptionsIndex = CursorColumns.indexOf(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeIndex = CursorColumns.indexOf(statement, "required_network_type");
            int requiredNetworkRequestIndex = CursorColumns.indexOf(statement, "required_network_request");
            int requiresChargingIndex = CursorColumns.indexOf(statement, "requires_charging");
            int requiresDeviceIdleIndex = CursorColumns.indexOf(statement, "requires_device_idle");
            int requiresBatteryNotLowIndex = CursorColumns.indexOf(statement, "requires_battery_not_low");
            int requiresStorageNotLowIndex = CursorColumns.indexOf(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayIndex = CursorColumns.indexOf(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayIndex = CursorColumns.indexOf(statement, "trigger_max_content_delay");
            int contentUriTriggersIndex = CursorColumns.indexOf(statement, "content_uri_triggers");
            // The list is created only after every lookup has run. If the loop throws part way,
            // the rows gathered so far are dropped together with the exception.
            list = new ArrayList<>();
            // step moves to the next row and returns false after the last one. That ends the loop,
            // and with no matching rows it leaves the list empty.
            while (statement.step()) {
                String id = statement.getText(idIndex);
                // Integer-coded columns are read as long and narrowed with an int cast, which
                // keeps the low 32 bits. DtoConversionHelper then maps the code to its enum.
                WorkInfoState state = DtoConversionHelper.toWorkInfoState((int) statement.getLong(stateIndex));
                String workerClassName = statement.getText(workerClassNameIndex);
                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                byte[] inputBlob = statement.getBlob(inputIndex);
                WorkData emptyData = WorkData.EMPTY;
                // The input and output columns hold serialized blobs, which DataSerializer turns
                // back into WorkData objects.
                WorkData input = DataSerializer.deserialize(inputBlob);
                WorkData output = DataSerializer.deserialize(statement.getBlob(outputIndex));
                long initialDelay = statement.getLong(initialDelayIndex);
                long intervalDuration = statement.getLong(intervalDurationIndex);
                long flexDuration = statement.getLong(flexDurationIndex);
                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                BackoffPolicy backoffPolicy = DtoConversionHelper.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                // Booleans are stored as integers and any non-zero value reads as true, so a
                // stored 1 gives true and 0 gives false.
                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                OutOfQuotaPolicy outOfQuotaPolicy = DtoConversionHelper.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                int periodCount = (int) statement.getLong(periodCountIndex);
                int generation = (int) statement.getLong(generationIndex);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                int stopReason = (int) statement.getLong(stopReasonIndex);
                // In this method, only trace_tag and backoff_on_system_interruptions are tested
                // with isNull, so these two values can reach the WorkSpec as null. Every other
                // column is read directly.
                boolean traceTagIsNull = statement.isNull(traceTagIndex);
                Boolean backoffOnSystemInterruptions = null;
                String traceTag = traceTagIsNull ? null : statement.getText(traceTagIndex);
                Number backoffFlag;
                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                    backoffFlag = null;
                } else {
                    // The flag is boxed as an Integer first so that SQL NULL stays distinct from
                    // 0. NULL leaves backoffOnSystemInterruptions null, 0 gives Boolean false, and
                    // 1 gives Boolean true.
                    backoffFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                }
                if (backoffFlag != null) {
                    backoffOnSystemInterruptions = backoffFlag.intValue() != 0;
                }
                NetworkType requiredNetworkType = DtoConversionHelper.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                // required_network_request is a blob decoded by DtoConversionHelper, separate from
                // the required_network_type code read on the line above. Both go into Constraints.
                NetworkRequest2 requiredNetworkRequest = DtoConversionHelper.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                // content_uri_triggers is a blob decoded into a LinkedHashSet, which keeps
                // insertion order and holds each element at most once.
                LinkedHashSet contentUriTriggers = DtoConversionHelper.toTriggerSet(statement.getBlob(contentUriTriggersIndex));
                // Constraints groups nine network, device-state and content-trigger values. Its
                // parameter order puts the network request before the network type, the reverse of
                // the read order above, so edits must follow the constructor's order rather than
                // the reads.
                Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                        requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                // WorkSpec takes 25 values by position, with constraints placed right after
                // flexDuration. Several neighbouring arguments are longs or ints, so swapping two
                // of them would still compile while storing each value in the other's slot.
                list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration,
                        flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                        minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                        nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
            }
        } finally {
            // The statement is closed on both the normal and the exceptional path, and the list is
            // returned only after that close.
            statement.close();
        }
        return list;
    }

    /**
     * Invoked through case 16 with an IconDrawScope. Its coordinates lie in the 200 by 80 design
     * space that case 15 passes to scaleDrawScope, and the wing paths span x 4 to 196. Shapes are
     * painted in call order, so later ones cover earlier ones where they overlap.
     */
    private final Object drawWingsIcon(Object o) {
        IconDrawScope scope = (IconDrawScope) o;
        PathBuilder rightWing = Paths.create();
        // The two wings mirror each other about x = 100, starting from the same point (100, 36).
        // Each right-wing x value v appears as 200 - v on the left, so 130 becomes 70 and 196
        // becomes 4, while the y values stay the same.
        rightWing.moveTo(100.0F, 36.0F);
        rightWing.cubicTo(130.0F, 16.0F, 170.0F, 12.0F, 196.0F, 22.0F);
        // The second cubic comes back from the wing tip to (116, 44) below the start point, and
        // close then joins it to (100, 36), giving the wing its lower edge.
        rightWing.cubicTo(180.0F, 32.0F, 150.0F, 42.0F, 116.0F, 44.0F);
        rightWing.close();
        DrawingUtil.drawScaledPath(scope, rightWing, ColorKt.fromLong(4279897864L), null, null);
        PathBuilder leftWing = Paths.create();
        leftWing.moveTo(100.0F, 36.0F);
        leftWing.cubicTo(70.0F, 16.0F, 30.0F, 12.0F, 4.0F, 22.0F);
        leftWing.cubicTo(20.0F, 32.0F, 50.0F, 42.0F, 84.0F, 44.0F);
        leftWing.close();
        DrawingUtil.drawScaledPath(scope, leftWing, ColorKt.fromLong(4279897864L), null, null);
        // The three ovals are drawn after both wings and stack from y 42 up to y 26. Each one sits
        // over whatever was painted before it, so reordering these calls changes which shape
        // shows.
        DrawingUtil.drawScaledOval(scope, ColorKt.fromLong(4278846980L), 100.0F, 42.0F, 28.0F, 10.0F);
        DrawingUtil.drawScaledOval(scope, ColorKt.fromLong(4294637288L), 100.0F, 34.0F, 14.0F, 4.0F);
        DrawingUtil.drawScaledOval(scope, ColorKt.fromLong(4293413416L), 100.0F, 26.0F, 8.0F, 9.0F);
        // The beak is a triangle of (107,28), (114,30) and (107,32), closed back to its start.
        // Like the tail below, it is drawn last so nothing covers it.
        PathBuilder beak = PathShortcuts.startPath(107.0F, 28.0F, 114.0F, 30.0F);
        beak.lineTo(107.0F, 32.0F);
        beak.close();
        DrawingUtil.drawScaledPath(scope, beak, ColorKt.fromLong(4294957128L), null, null);
        // The tail's four points, two given to startPath and two to closeWith, form a band from x
        // 126 to 144 between y 40 and 50.
        PathBuilder tail = PathShortcuts.startPath(126.0F, 42.0F, 144.0F, 40.0F);
        PathShortcuts.closeWith(tail, 144.0F, 48.0F, 126.0F, 50.0F);
        DrawingUtil.drawScaledPath(scope, tail, ColorKt.fromLong(4280948752L), null, null);
        // Returns Unit.INSTANCE to satisfy Function1's Object result; the caller gets no drawing
        // data back.
        return Unit.INSTANCE;
    }

    /**
     * Invoked through case 17, which case 20 sets up with a 160 by 150 design space. The bolt's
     * lowest point at y 148 and the cloud's rightmost control point at x 152 both fit inside it.
     * Paint order is the shadow oval, the cloud, the bolt and then four rain streaks.
     */
    private final Object drawStormIcon(Object o) {
        IconDrawScope scope = (IconDrawScope) o;
        // The shadow oval is painted first, so the cloud body covers it wherever the two overlap.
        DrawingUtil.drawScaledOval(scope, ColorKt.fromLong(4279900714L), 80.0F, 100.0F, 68.0F, 10.0F);
        PathBuilder cloud = Paths.create();
        // The cloud outline is eight cubic segments, each ending where the next begins. The last
        // one returns to the starting point (16, 92), so close adds no visible edge.
        cloud.moveTo(16.0F, 92.0F);
        cloud.cubicTo(4.0F, 88.0F, 4.0F, 76.0F, 14.0F, 72.0F);
        cloud.cubicTo(4.0F, 56.0F, 18.0F, 44.0F, 32.0F, 48.0F);
        cloud.cubicTo(30.0F, 28.0F, 56.0F, 22.0F, 66.0F, 38.0F);
        cloud.cubicTo(70.0F, 18.0F, 96.0F, 20.0F, 100.0F, 38.0F);
        cloud.cubicTo(110.0F, 24.0F, 134.0F, 32.0F, 132.0F, 50.0F);
        cloud.cubicTo(146.0F, 52.0F, 152.0F, 70.0F, 138.0F, 76.0F);
        cloud.cubicTo(148.0F, 84.0F, 142.0F, 96.0F, 128.0F, 96.0F);
        cloud.cubicTo(122.0F, 108.0F, 36.0F, 108.0F, 16.0F, 92.0F);
        cloud.close();
        DrawingUtil.drawScaledPath(scope, cloud, ColorKt.fromLong(4283058794L), null, null);
        // The bolt outline zig-zags down through (76,90), (60,124), (76,124) and (68,148), then
        // climbs back through (100,110), (84,110) and (92,90).
        PathBuilder bolt = PathShortcuts.startPath(76.0F, 90.0F, 60.0F, 124.0F);
        bolt.lineTo(76.0F, 124.0F);
        bolt.lineTo(68.0F, 148.0F);
        bolt.lineTo(100.0F, 110.0F);
        PathShortcuts.closeWith(bolt, 84.0F, 110.0F, 92.0F, 90.0F);
        long boltColor = ColorKt.fromLong(4294961224L);
        // The first StrokeStyle argument is scope.scale times 2, which ties it to the current
        // scale factor; at a scale of 1.5 it is 3.
        StrokeStyle stroke = new StrokeStyle(scope.scale * 2.0F, 0.0F, 0, 0, null, 30);
        long strokeColor = ColorKt.fromLong(4294944816L);
        // In this file, only this drawScaledPath call passes a stroke and a stroke colour as well
        // as a fill. Every other call passes null for both.
        DrawingUtil.drawScaledPath(scope, bolt, boltColor, stroke, new ColorValues(strokeColor));
        // The four streaks slope the same way: each drops 12 in y while moving 4 to the left, as
        // in (30,102) to (26,114) and (130,100) to (126,112).
        DrawingUtil.drawScaledLine(scope, ColorKt.fromLong(4286228712L), 30.0F, 102.0F, 26.0F, 114.0F, 2.0F);
        DrawingUtil.drawScaledLine(scope, ColorKt.fromLong(4286228712L), 44.0F, 104.0F, 40.0F, 116.0F, 2.0F);
        DrawingUtil.drawScaledLine(scope, ColorKt.fromLong(4286228712L), 116.0F, 102.0F, 112.0F, 114.0F, 2.0F);
        DrawingUtil.drawScaledLine(scope, ColorKt.fromLong(4286228712L), 130.0F, 100.0F, 126.0F, 112.0F, 2.0F);
        return Unit.INSTANCE;
    }

    /**
     * Invoked through case 19 inside the 140 by 130 space that case 18 sets up. The outline is
     * nine cubic segments that leave (20, 100) and return to it. The body is filled with
     * ColorValues.DEFAULT_COLOR after the shadow oval, so the body covers the oval where they
     * overlap.
     */
    private final Object drawCloudIcon(Object o) {
        IconDrawScope scope = (IconDrawScope) o;
        DrawingUtil.drawScaledOval(scope, ColorKt.fromLong(4286089376L), 70.0F, 108.0F, 56.0F, 8.0F);
        PathBuilder cloud = Paths.create();
        cloud.moveTo(20.0F, 100.0F);
        cloud.cubicTo(8.0F, 96.0F, 6.0F, 86.0F, 16.0F, 82.0F);
        cloud.cubicTo(8.0F, 70.0F, 18.0F, 58.0F, 30.0F, 60.0F);
        cloud.cubicTo(28.0F, 44.0F, 46.0F, 38.0F, 56.0F, 48.0F);
        cloud.cubicTo(56.0F, 30.0F, 78.0F, 24.0F, 86.0F, 38.0F);
        cloud.cubicTo(90.0F, 22.0F, 110.0F, 22.0F, 110.0F, 40.0F);
        cloud.cubicTo(124.0F, 40.0F, 130.0F, 58.0F, 118.0F, 64.0F);
        cloud.cubicTo(130.0F, 70.0F, 128.0F, 84.0F, 116.0F, 86.0F);
        cloud.cubicTo(122.0F, 96.0F, 112.0F, 106.0F, 100.0F, 102.0F);
        cloud.cubicTo(92.0F, 114.0F, 36.0F, 114.0F, 20.0F, 100.0F);
        cloud.close();
        DrawingUtil.drawScaledPath(scope, cloud, ColorValues.DEFAULT_COLOR, null, null);
        return Unit.INSTANCE;
    }

    private final Object drawCappedFigure(Object o) {
        IconDrawScope scope = (IconDrawScope) o;
        // Casting a long above Integer.MAX_VALUE to int keeps only its low 32 bits, so these
        // colour literals reach fromInt as negative ints. For example, 4294967295L becomes -1.
        int mainColor = (int) 4278849304L;
        // The legs are painted before the torso. The torso path reaches down to y 78 and the legs
        // start at y 74, so the torso covers the tops of the legs.
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(mainColor), 26.0F, 74.0F, 6.0F, 22.0F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(mainColor), 38.0F, 74.0F, 6.0F, 22.0F);
        int shoeColor = (int) 4278848010L;
        DrawingUtil.drawScaledOval(scope, ColorKt.fromInt(shoeColor), 29.0F, 96.0F, 5.0F, 2.0F);
        DrawingUtil.drawScaledOval(scope, ColorKt.fromInt(shoeColor), 41.0F, 96.0F, 5.0F, 2.0F);
        // The torso is a six-point outline. The shoulders go from (14,52) up to (20,46), across to
        // (50,46) and down to (56,52), and closeWith adds the waist corners (54,78) and (16,78).
        PathBuilder torso = PathShortcuts.startPath(14.0F, 52.0F, 20.0F, 46.0F);
        torso.lineTo(50.0F, 46.0F);
        torso.lineTo(56.0F, 52.0F);
        PathShortcuts.closeWith(torso, 54.0F, 78.0F, 16.0F, 78.0F);
        DrawingUtil.drawScaledPath(scope, torso, ColorKt.fromInt(mainColor), null, null);
        PathBuilder collar = Paths.create();
        collar.moveTo(28.0F, 46.0F);
        collar.lineTo(35.0F, 54.0F);
        collar.lineTo(42.0F, 46.0F);
        // The collar is a V whose point (35,54) lies between (28,46) and (42,46) on the shoulder
        // line, and closeWith extends it down to y 60. It is drawn after the torso so it lies on
        // top.
        PathShortcuts.closeWith(collar, 40.0F, 60.0F, 30.0F, 60.0F);
        int whiteColor = (int) 4294967295L;
        DrawingUtil.drawScaledPath(scope, collar, ColorKt.fromInt(whiteColor), null, null);
        // The tie comes after the collar so it stays visible over it. Its five points run from
        // (33,50) and (37,50) down to a tip at (35,62).
        PathBuilder tie = Paths.create();
        tie.moveTo(33.0F, 50.0F);
        tie.lineTo(37.0F, 50.0F);
        tie.lineTo(36.0F, 60.0F);
        PathShortcuts.closeWith(tie, 35.0F, 62.0F, 34.0F, 60.0F);
        DrawingUtil.drawScaledPath(scope, tie, ColorKt.fromInt((int) 4279900714L), null, null);
        // The belt runs across the torso from x 14 to 56, with its lowest point at (35,64). The
        // buckle circle at (35,62) is drawn after it so it appears on top.
        PathBuilder belt = Paths.create();
        belt.moveTo(20.0F, 56.0F);
        belt.lineTo(14.0F, 58.0F);
        belt.lineTo(14.0F, 60.0F);
        belt.lineTo(26.0F, 62.0F);
        belt.lineTo(35.0F, 64.0F);
        belt.lineTo(44.0F, 62.0F);
        belt.lineTo(56.0F, 60.0F);
        PathShortcuts.closeWith(belt, 56.0F, 58.0F, 50.0F, 56.0F);
        int accentColor = (int) 4293967936L;
        DrawingUtil.drawScaledPath(scope, belt, ColorKt.fromInt(accentColor), null, null);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt((int) 4293406792L), 35.0F, 62.0F, 2.0F);
        // The sleeves come after the torso and belt, and the stripes and hands after the sleeves,
        // so each layer covers the one before it.
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(mainColor), 10.0F, 50.0F, 6.0F, 26.0F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(mainColor), 54.0F, 50.0F, 6.0F, 26.0F);
        // four stripes on each sleeve
        for (int stripe = 0; stripe < 4; stripe++) {
            long stripeColor = ColorKt.fromInt(accentColor);
            // Stripes start at y 66 and step down by 2.4, giving 66, 68.4, 70.8 and 73.2. Each one
            // is 1.4 in size, so a 1.0 gap is left between bands.
            float stripeY = 66.0F + stripe * 2.4F;
            DrawingUtil.drawScaledRect(scope, stripeColor, 10.0F, stripeY, 6.0F, 1.4F);
            DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(accentColor), 54.0F, stripeY, 6.0F, 1.4F);
        }
        int skinColor = (int) 4292388984L;
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(skinColor), 13.0F, 78.0F, 3.5F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(skinColor), 57.0F, 78.0F, 3.5F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(skinColor), 31.0F, 42.0F, 8.0F, 6.0F);
        // The head circle, centred at y 32 with radius 13, spans y 19 to 45. It is drawn after the
        // neck rectangle at y 42 so it covers the neck's top.
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(skinColor), 35.0F, 32.0F, 13.0F);
        PathBuilder cap = Paths.create();
        cap.moveTo(19.0F, 22.0F);
        cap.lineTo(21.0F, 12.0F);
        // The cap crown narrows from a base of x 19 to 51 at y 22 to a top of x 21 to 49 at y 12.
        // The brim rectangle that follows starts at x 17, reaching two units past the crown base
        // on each side.
        PathShortcuts.closeWith(cap, 49.0F, 12.0F, 51.0F, 22.0F);
        DrawingUtil.drawScaledPath(scope, cap, ColorKt.fromInt(mainColor), null, null);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(mainColor), 17.0F, 22.0F, 36.0F, 4.0F);
        // The badge is a five-point shape through (28,16), (35,14), (42,16), (40,20) and (30,20),
        // painted over the crown.
        PathBuilder badge = PathShortcuts.startPath(28.0F, 16.0F, 35.0F, 14.0F);
        badge.lineTo(42.0F, 16.0F);
        PathShortcuts.closeWith(badge, 40.0F, 20.0F, 30.0F, 20.0F);
        DrawingUtil.drawScaledPath(scope, badge, ColorKt.fromInt(accentColor), null, null);
        int lensColor = (int) 4279900698L;
        // withAlpha(0.85F, ...) makes each lens slightly see-through over the face. The 0.8
        // circles drawn later sit one unit up and to the left of each lens centre, at (30,31)
        // against (31,32).
        DrawingUtil.drawScaledCircle(scope, ColorValues.withAlpha(0.85F, ColorKt.fromInt(lensColor)), 31.0F, 32.0F, 3.2F);
        DrawingUtil.drawScaledCircle(scope, ColorValues.withAlpha(0.85F, ColorKt.fromInt(lensColor)), 39.0F, 32.0F, 3.2F);
        // With lens centres at x 31 and 39 and radius 3.2, the inner edges are at 34.2 and 35.8,
        // so this line from 34 to 36 bridges the gap between them.
        DrawingUtil.drawScaledLine(scope, ColorKt.fromInt(accentColor), 34.0F, 32.0F, 36.0F, 32.0F, 1.2F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(whiteColor), 30.0F, 31.0F, 0.8F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(whiteColor), 38.0F, 31.0F, 0.8F);
        return Unit.INSTANCE;
    }

    /**
     * Invoked through case 25 inside the 70 by 90 space that case 21 sets up. The shoes at y 86
     * fit that height. Layer order matches the other figures: legs, shoes, torso, collar, arms,
     * hands, neck and head, then hair, eyes and the rectangle last.
     */
    private final Object drawHairFigure(Object o) {
        IconDrawScope scope = (IconDrawScope) o;
        int legColor = (int) 4282001432L;
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(legColor), 26.0F, 68.0F, 6.0F, 18.0F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(legColor), 38.0F, 68.0F, 6.0F, 18.0F);
        int darkColor = (int) 4279900698L;
        DrawingUtil.drawScaledOval(scope, ColorKt.fromInt(darkColor), 29.0F, 86.0F, 5.0F, 2.0F);
        DrawingUtil.drawScaledOval(scope, ColorKt.fromInt(darkColor), 41.0F, 86.0F, 5.0F, 2.0F);
        // This is the same six-point torso shape as the capped figure, set at shoulders from x 18
        // to 52 and ending at y 72.
        PathBuilder torso = PathShortcuts.startPath(18.0F, 50.0F, 22.0F, 46.0F);
        torso.lineTo(48.0F, 46.0F);
        torso.lineTo(52.0F, 50.0F);
        PathShortcuts.closeWith(torso, 50.0F, 72.0F, 20.0F, 72.0F);
        int shirtColor = (int) 4282026696L;
        DrawingUtil.drawScaledPath(scope, torso, ColorKt.fromInt(shirtColor), null, null);
        PathBuilder collar = Paths.create();
        collar.moveTo(28.0F, 46.0F);
        collar.lineTo(35.0F, 52.0F);
        collar.lineTo(42.0F, 46.0F);
        PathShortcuts.closeWith(collar, 38.0F, 56.0F, 32.0F, 56.0F);
        DrawingUtil.drawScaledPath(scope, collar, ColorKt.fromInt((int) 4294967295L), null, null);
        // The sleeve rectangles at x 14 and x 50, six wide, sit at each side of the torso, which
        // runs from x 18 to 52 at the shoulders.
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(shirtColor), 14.0F, 50.0F, 6.0F, 20.0F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(shirtColor), 50.0F, 50.0F, 6.0F, 20.0F);
        int skinColor = (int) 4293972136L;
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(skinColor), 17.0F, 71.0F, 3.5F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(skinColor), 53.0F, 71.0F, 3.5F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(skinColor), 31.0F, 42.0F, 8.0F, 6.0F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(skinColor), 35.0F, 32.0F, 13.0F);
        // The hair goes over the top of the head in one cubic from (22,28) to (48,30), steps in to
        // (46,26), and returns along a lower cubic to (24,26). close then joins it back to
        // (22,28), leaving a band that follows the head's curve.
        PathBuilder hair = Paths.create();
        hair.moveTo(22.0F, 28.0F);
        hair.cubicTo(22.0F, 18.0F, 48.0F, 18.0F, 48.0F, 30.0F);
        hair.lineTo(46.0F, 26.0F);
        hair.cubicTo(42.0F, 22.0F, 28.0F, 22.0F, 24.0F, 26.0F);
        hair.close();
        DrawingUtil.drawScaledPath(scope, hair, ColorKt.fromInt((int) 4284102680L), null, null);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(darkColor), 31.0F, 32.0F, 1.4F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(darkColor), 39.0F, 32.0F, 1.4F);
        // The filled rectangle and its stroke use the same bounds, (12,58) with size 10 by 13, so
        // the outline frames the fill exactly. Both are drawn last, so they lie over the left hand
        // at (17,71).
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt((int) 4293972072L), 12.0F, 58.0F, 10.0F, 13.0F);
        DrawingUtil.drawScaledRectWithStroke(scope, ColorKt.fromInt((int) 4281997832L), 12.0F, 58.0F, 10.0F, 13.0F, 1.0F);
        return Unit.INSTANCE;
    }

    /**
     * Invoked through case 26 inside the 70 by 90 space that case 22 sets up. This figure's torso
     * and head sit two units higher than the other 90-high figure's, with the shoulders at y 44
     * and the head centre at y 30.
     */
    private final Object drawHatFigure(Object o) {
        IconDrawScope scope = (IconDrawScope) o;
        int legColor = (int) 4279904328L;
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(legColor), 26.0F, 68.0F, 6.0F, 18.0F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(legColor), 38.0F, 68.0F, 6.0F, 18.0F);
        int shoeColor = (int) 4278848010L;
        DrawingUtil.drawScaledOval(scope, ColorKt.fromInt(shoeColor), 29.0F, 86.0F, 5.0F, 2.0F);
        DrawingUtil.drawScaledOval(scope, ColorKt.fromInt(shoeColor), 41.0F, 86.0F, 5.0F, 2.0F);
        PathBuilder torso = PathShortcuts.startPath(18.0F, 48.0F, 22.0F, 44.0F);
        torso.lineTo(48.0F, 44.0F);
        torso.lineTo(52.0F, 48.0F);
        PathShortcuts.closeWith(torso, 50.0F, 72.0F, 20.0F, 72.0F);
        int jacketColor = (int) 4280957544L;
        DrawingUtil.drawScaledPath(scope, torso, ColorKt.fromInt(jacketColor), null, null);
        PathBuilder collar = Paths.create();
        collar.moveTo(28.0F, 44.0F);
        collar.lineTo(35.0F, 52.0F);
        collar.lineTo(42.0F, 44.0F);
        PathShortcuts.closeWith(collar, 40.0F, 56.0F, 30.0F, 56.0F);
        int collarColor = (int) 4278852152L;
        DrawingUtil.drawScaledPath(scope, collar, ColorKt.fromInt(collarColor), null, null);
        PathBuilder tie = Paths.create();
        tie.moveTo(33.0F, 48.0F);
        tie.lineTo(37.0F, 48.0F);
        tie.lineTo(36.0F, 56.0F);
        PathShortcuts.closeWith(tie, 35.0F, 60.0F, 34.0F, 56.0F);
        int accentColor = (int) 4293967936L;
        DrawingUtil.drawScaledPath(scope, tie, ColorKt.fromInt(accentColor), null, null);
        // Small accent rectangles at x 20 and x 44 sit along the top edge of the torso at y 44.
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(accentColor), 20.0F, 44.0F, 6.0F, 3.0F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(accentColor), 44.0F, 44.0F, 6.0F, 3.0F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(jacketColor), 14.0F, 48.0F, 6.0F, 22.0F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(jacketColor), 50.0F, 48.0F, 6.0F, 22.0F);
        // The accent bands at y 64 are drawn after the sleeves so they show across them.
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(accentColor), 14.0F, 64.0F, 6.0F, 2.0F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(accentColor), 50.0F, 64.0F, 6.0F, 2.0F);
        int skinColor = (int) 4293441672L;
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(skinColor), 17.0F, 71.0F, 3.5F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(skinColor), 53.0F, 71.0F, 3.5F);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(skinColor), 31.0F, 40.0F, 8.0F, 6.0F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(skinColor), 35.0F, 30.0F, 13.0F);
        PathBuilder hat = Paths.create();
        hat.moveTo(21.0F, 22.0F);
        hat.lineTo(22.0F, 14.0F);
        // The hat crown narrows from x 21 to 49 at y 22 to x 22 to 48 at y 14. The band that
        // follows spans x 19 to 51 at y 22, and the small circle at (35,18) is painted over the
        // crown.
        PathShortcuts.closeWith(hat, 48.0F, 14.0F, 49.0F, 22.0F);
        DrawingUtil.drawScaledPath(scope, hat, ColorKt.fromInt(jacketColor), null, null);
        DrawingUtil.drawScaledRect(scope, ColorKt.fromInt(collarColor), 19.0F, 22.0F, 32.0F, 4.0F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(accentColor), 35.0F, 18.0F, 2.5F);
        int eyeColor = (int) 4279900698L;
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(eyeColor), 31.0F, 32.0F, 1.3F);
        DrawingUtil.drawScaledCircle(scope, ColorKt.fromInt(eyeColor), 39.0F, 32.0F, 1.3F);
        // The mouth line runs at y 38, from x 31 to 39, below the eyes at y 32.
        DrawingUtil.drawScaledLine(scope, ColorKt.fromInt((int) 4284098584L), 31.0F, 38.0F, 39.0F, 38.0F, 1.4F);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex and casts the argument to the type that case expects; a mismatched
     * type throws ClassCastException. Database cases return a List, a boxed Integer or a boxed
     * Boolean. Accessor cases return the argument or one of its fields, and every other case
     * returns Unit.INSTANCE or throws.
     */
    @Override
    public final Object invoke(Object o) {
        // The whole switch sits in one try because queryEligibleWorkSpecs declares throws
        // Exception while Function1's invoke declares none. Catching Throwable and rethrowing
        // through sneakyThrow lets checked database exceptions pass out unchanged.
        try {
            // Held in a local so every branch that produces no value returns the same
            // Unit.INSTANCE.
            Unit unit = Unit.INSTANCE;
            switch (this.caseIndex) {
                case 0:
                    {
                        // Extracts a CommentRow's id, so this instance can serve wherever a
                        // function from a row to its id is expected.
                        CommentRow row = (CommentRow) o;
                        return row.id;
                    }
                case 1:
                    // Reached by instances built with the Scope constructor. The exception from
                    // ComposeUtils.unexpectedCall is thrown, caught below and rethrown as is.
                    throw ComposeUtils.unexpectedCall(o);
                case 2:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) o;
                        return unit;
                    }
                case 3:
                    {
                        // one-pixel line along the bottom edge
                        DrawContext drawContext = (DrawContext) o;
                        long color = ColorValues.withAlpha(0.22F, ColorKt.fromInt(-1));
                        // getSize packs two floats into one long, with the width's bits in the
                        // high 32 and the height's in the low 32. Masking keeps the low half, so
                        // for a 300 by 48 size y becomes 48 - 1 = 47, the top of a line along the
                        // last pixel row.
                        float y = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) - 1.0F;
                        // Packs the offset the same way, with x = 0 in the high half and y in the
                        // low half. The & 0xffffffffL mask stops the sign bit of a negative y from
                        // spreading over the x half when the int widens to long.
                        long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                        // Shifting right by 32 brings the width's bits into the low half before
                        // they are reinterpreted. The round trip through intBitsToFloat and back
                        // yields the width's bit pattern, which is then widened to long.
                        long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)));
                        // The size argument puts widthBits in the high half and 1.0 in the low
                        // half, so the rectangle covers the full width and is one unit tall. Any
                        // sign-extended upper bits of widthBits are shifted out past bit 63 by the
                        // << 32, so only the width's 32 bits remain.
                        DrawContext.drawRectDefault(drawContext, color, topLeft, Float.floatToRawIntBits(1.0F) & 0xffffffffL | widthBits << 32, 0.0F, null, 120);
                        return unit;
                    }
                case 4:
                    {
                        SemanticsReceiver receiver = (SemanticsReceiver) o;
                        SemanticsPropertyKey[] properties = SemanticsKeyList.properties;
                        // Stores Unit under flagKey on the receiver, so the flag is present with
                        // no further value.
                        receiver.set(SemanticsActions.flagKey, unit);
                        return unit;
                    }
                case 5:
                    {
                        Element element = (Element) o;
                        // Narrows a context Element to Job. It returns the element when it is a
                        // Job and null otherwise, so callers test for null instead of casting.
                        return element instanceof Job ? (Job) element : null;
                    }
                case 6:
                    {
                        Connection connection = (Connection) o;
                        // DISTINCT yields each work_spec_id once even when SystemIdInfo holds
                        // several rows for it. Column 0 is the only column selected, which the
                        // getText(0) below relies on.
                        Statement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 7:
                    {
                        Connection connection = (Connection) o;
                        // With no WHERE clause this removes every row of WorkProgress. A single
                        // step runs it, and nothing about the removed rows is returned.
                        Statement statement = connection.prepare("DELETE FROM WorkProgress");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 8:
                    {
                        Connection connection = (Connection) o;
                        // Maps rows the same way as queryEligibleWorkSpecs, but selects state 0
                        // rows whose schedule_requested_at is anything other than -1. It has no
                        // row limit and no ORDER BY, so the list follows whatever order the
                        // database yields.
                        Statement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                        ArrayList list;
                        try {
                            int idIndex = CursorColumns.indexOf(statement, "id");
                            int stateIndex = CursorColumns.indexOf(statement, "state");
                            int workerClassNameIndex = CursorColumns.indexOf(statement, "worker_class_name");
                            int inputMergerClassNameIndex = CursorColumns.indexOf(statement, "input_merger_class_name");
                            int inputIndex = CursorColumns.indexOf(statement, "input");
                            int outputIndex = CursorColumns.indexOf(statement, "output");
                            int initialDelayIndex = CursorColumns.indexOf(statement, "initial_delay");
                            int intervalDurationIndex = CursorColumns.indexOf(statement, "interval_duration");
                            int flexDurationIndex = CursorColumns.indexOf(statement, "flex_duration");
                            int runAttemptCountIndex = CursorColumns.indexOf(statement, "run_attempt_count");
                            int backoffPolicyIndex = CursorColumns.indexOf(statement, "backoff_policy");
                            int backoffDelayDurationIndex = CursorColumns.indexOf(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = CursorColumns.indexOf(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = CursorColumns.indexOf(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = CursorColumns.indexOf(statement, "schedule_requested_at");
                            int runInForegroundIndex = CursorColumns.indexOf(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = CursorColumns.indexOf(statement, "out_of_quota_policy");
                            int periodCountIndex = CursorColumns.indexOf(statement, "period_count");
                            int generationIndex = CursorColumns.indexOf(statement, "generation");
                            int nextScheduleTimeOverrideIndex = CursorColumns.indexOf(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = CursorColumns.indexOf(statement, "next_schedule_time_override_generation");
                            int stopReasonIndex = CursorColumns.indexOf(statement, "stop_reason");
                            int traceTagIndex = CursorColumns.indexOf(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = CursorColumns.indexOf(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = CursorColumns.indexOf(statement, "required_network_type");
                            int requiredNetworkRequestIndex = CursorColumns.indexOf(statement, "required_network_request");
                            int requiresChargingIndex = CursorColumns.indexOf(statement, "requires_charging");
                            int requiresDeviceIdleIndex = CursorColumns.indexOf(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = CursorColumns.indexOf(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = CursorColumns.indexOf(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = CursorColumns.indexOf(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = CursorColumns.indexOf(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = CursorColumns.indexOf(statement, "content_uri_triggers");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idIndex);
                                WorkInfoState state = DtoConversionHelper.toWorkInfoState((int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                WorkData emptyData = WorkData.EMPTY;
                                WorkData input = DataSerializer.deserialize(inputBlob);
                                WorkData output = DataSerializer.deserialize(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                BackoffPolicy backoffPolicy = DtoConversionHelper.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                                OutOfQuotaPolicy outOfQuotaPolicy = DtoConversionHelper.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                                Number backoffFlag;
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    backoffFlag = null;
                                } else {
                                    backoffFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                // The flag keeps its three possible results: NULL stays null, 0
                                // becomes false and any other integer becomes true, so a stored 1
                                // reaches WorkSpec as Boolean.TRUE.
                                Boolean backoffOnSystemInterruptions = backoffFlag != null ? Boolean.valueOf(backoffFlag.intValue() != 0) : null;
                                NetworkType requiredNetworkType = DtoConversionHelper.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                                NetworkRequest2 requiredNetworkRequest = DtoConversionHelper.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                LinkedHashSet contentUriTriggers = DtoConversionHelper.toTriggerSet(statement.getBlob(contentUriTriggersIndex));
                                Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                                        requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration,
                                        flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                        minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                        nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 9:
                    {
                        Connection connection = (Connection) o;
                        // Uses the same row mapping for every row whose state is 1, with no
                        // ordering and no limit.
                        Statement statement = connection.prepare("SELECT * FROM workspec WHERE state=1");
                        ArrayList list;
                        try {
                            int idIndex = CursorColumns.indexOf(statement, "id");
                            int stateIndex = CursorColumns.indexOf(statement, "state");
                            int workerClassNameIndex = CursorColumns.indexOf(statement, "worker_class_name");
                            int inputMergerClassNameIndex = CursorColumns.indexOf(statement, "input_merger_class_name");
                            int inputIndex = CursorColumns.indexOf(statement, "input");
                            int outputIndex = CursorColumns.indexOf(statement, "output");
                            int initialDelayIndex = CursorColumns.indexOf(statement, "initial_delay");
                            int intervalDurationIndex = CursorColumns.indexOf(statement, "interval_duration");
                            int flexDurationIndex = CursorColumns.indexOf(statement, "flex_duration");
                            int runAttemptCountIndex = CursorColumns.indexOf(statement, "run_attempt_count");
                            int backoffPolicyIndex = CursorColumns.indexOf(statement, "backoff_policy");
                            int backoffDelayDurationIndex = CursorColumns.indexOf(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = CursorColumns.indexOf(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = CursorColumns.indexOf(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = CursorColumns.indexOf(statement, "schedule_requested_at");
                            int runInForegroundIndex = CursorColumns.indexOf(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = CursorColumns.indexOf(statement, "out_of_quota_policy");
                            int periodCountIndex = CursorColumns.indexOf(statement, "period_count");
                            int generationIndex = CursorColumns.indexOf(statement, "generation");
                            int nextScheduleTimeOverrideIndex = CursorColumns.indexOf(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = CursorColumns.indexOf(statement, "next_schedule_time_override_generation");
                            int stopReasonIndex = CursorColumns.indexOf(statement, "stop_reason");
                            int traceTagIndex = CursorColumns.indexOf(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = CursorColumns.indexOf(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = CursorColumns.indexOf(statement, "required_network_type");
                            int requiredNetworkRequestIndex = CursorColumns.indexOf(statement, "required_network_request");
                            int requiresChargingIndex = CursorColumns.indexOf(statement, "requires_charging");
                            int requiresDeviceIdleIndex = CursorColumns.indexOf(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = CursorColumns.indexOf(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = CursorColumns.indexOf(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = CursorColumns.indexOf(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = CursorColumns.indexOf(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = CursorColumns.indexOf(statement, "content_uri_triggers");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idIndex);
                                WorkInfoState state = DtoConversionHelper.toWorkInfoState((int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                WorkData emptyData = WorkData.EMPTY;
                                WorkData input = DataSerializer.deserialize(inputBlob);
                                WorkData output = DataSerializer.deserialize(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                BackoffPolicy backoffPolicy = DtoConversionHelper.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                                OutOfQuotaPolicy outOfQuotaPolicy = DtoConversionHelper.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                                Number backoffFlag;
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    backoffFlag = null;
                                } else {
                                    backoffFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                Boolean backoffOnSystemInterruptions = backoffFlag != null ? Boolean.valueOf(backoffFlag.intValue() != 0) : null;
                                NetworkType requiredNetworkType = DtoConversionHelper.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                                NetworkRequest2 requiredNetworkRequest = DtoConversionHelper.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                LinkedHashSet contentUriTriggers = DtoConversionHelper.toTriggerSet(statement.getBlob(contentUriTriggersIndex));
                                Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                                        requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration,
                                        flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                        minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                        nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 10:
                    {
                        Connection connection = (Connection) o;
                        // Selects state 0 rows whose schedule_requested_at equals -1 and whose
                        // content_uri_triggers blob has non-zero LENGTH, oldest last_enqueue_time
                        // first. A NULL blob is excluded too, because LENGTH(NULL)<>0 evaluates to
                        // NULL rather than true.
                        Statement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
                        ArrayList list;
                        try {
                            int idIndex = CursorColumns.indexOf(statement, "id");
                            int stateIndex = CursorColumns.indexOf(statement, "state");
                            int workerClassNameIndex = CursorColumns.indexOf(statement, "worker_class_name");
                            int inputMergerClassNameIndex = CursorColumns.indexOf(statement, "input_merger_class_name");
                            int inputIndex = CursorColumns.indexOf(statement, "input");
                            int outputIndex = CursorColumns.indexOf(statement, "output");
                            int initialDelayIndex = CursorColumns.indexOf(statement, "initial_delay");
                            int intervalDurationIndex = CursorColumns.indexOf(statement, "interval_duration");
                            int flexDurationIndex = CursorColumns.indexOf(statement, "flex_duration");
                            int runAttemptCountIndex = CursorColumns.indexOf(statement, "run_attempt_count");
                            int backoffPolicyIndex = CursorColumns.indexOf(statement, "backoff_policy");
                            int backoffDelayDurationIndex = CursorColumns.indexOf(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = CursorColumns.indexOf(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = CursorColumns.indexOf(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = CursorColumns.indexOf(statement, "schedule_requested_at");
                            int runInForegroundIndex = CursorColumns.indexOf(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = CursorColumns.indexOf(statement, "out_of_quota_policy");
                            int periodCountIndex = CursorColumns.indexOf(statement, "period_count");
                            int generationIndex = CursorColumns.indexOf(statement, "generation");
                            int nextScheduleTimeOverrideIndex = CursorColumns.indexOf(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = CursorColumns.indexOf(statement, "next_schedule_time_override_generation");
                            int stopReasonIndex = CursorColumns.indexOf(statement, "stop_reason");
                            int traceTagIndex = CursorColumns.indexOf(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = CursorColumns.indexOf(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = CursorColumns.indexOf(statement, "required_network_type");
                            int requiredNetworkRequestIndex = CursorColumns.indexOf(statement, "required_network_request");
                            int requiresChargingIndex = CursorColumns.indexOf(statement, "requires_charging");
                            int requiresDeviceIdleIndex = CursorColumns.indexOf(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = CursorColumns.indexOf(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = CursorColumns.indexOf(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = CursorColumns.indexOf(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = CursorColumns.indexOf(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = CursorColumns.indexOf(statement, "content_uri_triggers");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idIndex);
                                WorkInfoState state = DtoConversionHelper.toWorkInfoState((int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                WorkData emptyData = WorkData.EMPTY;
                                WorkData input = DataSerializer.deserialize(inputBlob);
                                WorkData output = DataSerializer.deserialize(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                BackoffPolicy backoffPolicy = DtoConversionHelper.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                                OutOfQuotaPolicy outOfQuotaPolicy = DtoConversionHelper.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                                Number backoffFlag;
                                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                    backoffFlag = null;
                                } else {
                                    backoffFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                                }
                                Boolean backoffOnSystemInterruptions = backoffFlag != null ? Boolean.valueOf(backoffFlag.intValue() != 0) : null;
                                NetworkType requiredNetworkType = DtoConversionHelper.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                                NetworkRequest2 requiredNetworkRequest = DtoConversionHelper.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                LinkedHashSet contentUriTriggers = DtoConversionHelper.toTriggerSet(statement.getBlob(contentUriTriggersIndex));
                                Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                                        requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration,
                                        flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                                        minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation,
                                        nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 11:
                    {
                        Connection connection = (Connection) o;
                        // Counts rows with a non-empty content_uri_triggers blob whose state is
                        // none of 2, 3 or 5. COUNT(*) yields one row, but the code still falls
                        // back to 0 if step returns false. The long is narrowed to int and
                        // returned boxed as an Integer.
                        Statement statement = connection.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                        int count;
                        try {
                            count = statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                case 12:
                    {
                        Connection connection = (Connection) o;
                        // COUNT(*) > 0 gives 1 when at least one row has a state outside 2, 3 and
                        // 5, and 0 otherwise. The result is returned as a boxed Boolean, which is
                        // also false when no row comes back.
                        Statement statement = connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
                        boolean hasUnfinished;
                        try {
                            hasUnfinished = statement.step() && (int) statement.getLong(0) != 0;
                        } finally {
                            statement.close();
                        }
                        return hasUnfinished;
                    }
                case 13:
                    // Delegates to the method above with the same Connection argument; its
                    // exceptions reach the catch below.
                    return queryEligibleWorkSpecs(o);
                case 14:
                    {
                        Connection connection = (Connection) o;
                        // Sets schedule_requested_at to -1 on every row whose state is not 2, 3 or
                        // 5, and leaves all other rows as they are.
                        Statement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                        int changed;
                        try {
                            statement.step();
                            // The changed-row count is read inside the try, right after step and
                            // before close, so no other statement from this code runs between the
                            // update and the count. It is returned as a boxed Integer.
                            changed = DbUtils.changedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changed;
                    }
                case 15:
                    {
                        DrawContext drawContext = (DrawContext) o;
                        // Pairs a 200 by 80 design size with a fresh SceneLambda(16), whose wing
                        // drawing keeps its coordinates inside that box. Changing either the size
                        // or the drawing's numbers means changing the other to match.
                        DrawingUtil.scaleDrawScope(drawContext, 200.0F, 80.0F, new SceneLambda(16));
                        return unit;
                    }
                case 16:
                    return drawWingsIcon(o);
                case 17:
                    return drawStormIcon(o);
                case 18:
                    {
                        DrawContext drawContext = (DrawContext) o;
                        // Uses a 140 by 130 design size for the cloud drawn by case 19, whose
                        // outline and shadow reach x 130 and y 116.
                        DrawingUtil.scaleDrawScope(drawContext, 140.0F, 130.0F, new SceneLambda(19));
                        return unit;
                    }
                case 19:
                    return drawCloudIcon(o);
                case 20:
                    {
                        DrawContext drawContext = (DrawContext) o;
                        // Case 20 wraps case 17, the storm drawing, whose 160 by 150 size covers
                        // the bolt tip at y 148.
                        DrawingUtil.scaleDrawScope(drawContext, 160.0F, 150.0F, new SceneLambda(17));
                        return unit;
                    }
                case 21:
                    {
                        DrawContext drawContext = (DrawContext) o;
                        // Case 21 wraps case 25, the hair figure, in a 70 by 90 space.
                        DrawingUtil.scaleDrawScope(drawContext, 70.0F, 90.0F, new SceneLambda(25));
                        return unit;
                    }
                case 22:
                    {
                        DrawContext drawContext = (DrawContext) o;
                        // Case 22 wraps case 26, the hat figure, in the same 70 by 90 space.
                        DrawingUtil.scaleDrawScope(drawContext, 70.0F, 90.0F, new SceneLambda(26));
                        return unit;
                    }
                case 23:
                    {
                        DrawContext drawContext = (DrawContext) o;
                        // Case 23 wraps case 24 with a height of 100, since the capped figure's
                        // shoes at y 96 would fall outside a 90-high space.
                        DrawingUtil.scaleDrawScope(drawContext, 70.0F, 100.0F, new SceneLambda(24));
                        return unit;
                    }
                case 24:
                    return drawCappedFigure(o);
                case 25:
                    return drawHairFigure(o);
                case 26:
                    return drawHatFigure(o);
                case 27:
                    {
                        TextLayoutState layoutState = (TextLayoutState) o;
                        int defaultValue = UiDefaults.value;
                        return unit;
                    }
                case 28:
                    {
                        // Returns the Long it receives unchanged, acting as an identity mapping; a
                        // null argument passes through as null.
                        Long value = (Long) o;
                        return value;
                    }
                default:
                    {
                        // Every caseIndex not listed above lands here, including negatives and
                        // values of 29 or more. The argument must be a Marker or the cast throws,
                        // and the result is Unit.
                        Marker marker = (Marker) o;
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, including a ClassCastException from a mismatched argument or an
            // exception from the database calls, leaves invoke as the same object. The throw
            // keyword is there for the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the database calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site in invoke, T is inferred as RuntimeException, so the compiler requires
        // no throws clause there. The cast is unchecked and erased at runtime, so the original
        // throwable object is thrown as is, checked or not.
        throw (T) thrown;
    }
}
