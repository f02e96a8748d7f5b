package account.ui;

import compat.DateTimeOps;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.format.DateFormat;

import androidx.work.impl.foreground.SystemForegroundService;

import app.account.TimeSetListener;
import app.auth.AuthRepository;
import app.coroutines.SuspendBlock;
import app.data.AppSettings;
import app.model.LinkedIdentity;
import app.model.UserDevice;
import app.startup.SessionManager;
import app.tasks.SuspendTask;
import app.work.dispatch.WorkGenerationalId;
import app.work.dispatch.WorkSpec;

import aviation.trainer.domain.GameState;

import workforeground.ForegroundIntents;

import async.CoroutineBuilders;
import async.CoroutineScope;

import web.UrlUtil;

import workutils.WakeLocks;
import workutils.WorkManagerImpl;

import java.util.Calendar;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import motion.RangeFetchJob;
import motion.RangeLimits;
import motion.RangeRepository;
import motion.RangeState;
import motion.SheetController;

import material.SheetCompletion;
import material.SheetCoroutine;
import material.SheetState;
import material.SheetValue;

import workcore.ForegroundInfo;
import workcore.Logger2;

import workimpl.Closeables;
import workimpl.ForegroundRecord;
import workimpl.ForegroundTracker;

import runtime.MutableFlag;
import runtime.State;

import core.Failure;
import kotlin.Unit;

/**
 * Zero-argument action whose four untyped fields are cast according to caseId. A constructor must
 * fill the fields in the order its case reads them.
 */
public final class DeviceActionLambda implements Function0 {
    public final int caseId;
    public final Object extra;
    public final Object owner;
    public final Object receiver;
    public final Object scope;

    /**
     * Fixes caseId 5 and stores the context, settings flag, scope and session manager where case 5
     * reads them.
     */
    public DeviceActionLambda(Context context, CoroutineScope coroutineScope, SessionManager sessionManager, MutableFlag mutableFlag) {
        this.caseId = 5;
        this.receiver = context;
        this.extra = mutableFlag;
        this.scope = coroutineScope;
        this.owner = sessionManager;
    }

    /**
     * receiver, extra, scope and owner are assigned in a different order by each constructor.
     * Check the target case's casts before picking one.
     */
    public DeviceActionLambda(CoroutineScope coroutineScope, Object object, Object object2, MutableFlag mutableFlag, int n) {
        this.caseId = n;
        this.receiver = coroutineScope;
        this.extra = mutableFlag;
        this.scope = object;
        this.owner = object2;
    }

    public DeviceActionLambda(Object object, Object object2, Object object3, Context context, int n) {
        this.caseId = n;
        this.scope = object;
        this.extra = object2;
        this.owner = object3;
        this.receiver = context;
    }

    public DeviceActionLambda(Object object, Object object2, Object object3, Object object4, int n) {
        this.caseId = n;
        this.receiver = object;
        this.scope = object2;
        this.extra = object3;
        this.owner = object4;
    }

    @Override
    public final Object invoke() {
        int n = this.caseId;
        switch (n) {
            case 0: {
                Context context = (Context)this.receiver;
                String path = (String)this.scope;
                State screenState = (MutableFlag)this.extra;
                MutableFlag failed = (MutableFlag)this.owner;
                Unit unit = Unit.INSTANCE;
                String baseUrl = ((ScreenState)screenState.getValue()).baseUrl;
                // Null check on path sits outside the try, so a null path throws instead of
                // setting the failed flag.
                path.getClass();
                Object result;
                // Any Throwable from parsing or starting the activity becomes a Failure, for
                // example when no app handles the VIEW intent.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(UrlUtil.join(baseUrl, path)))
                            .addCategory("android.intent.category.BROWSABLE").addFlags(268435456);
                    context.startActivity(intent);
                    result = unit;
                }
                catch (Throwable throwable) {
                    result = new Failure(throwable);
                }
                // Written on every call: true after a failure, false after a success, so an
                // earlier error clears.
                failed.setValue(result instanceof Failure);
                return unit;
            }
            case 1: {
                WorkManagerImpl workManager = (WorkManagerImpl)this.scope;
                UUID id = (UUID)this.extra;
                ForegroundInfo foregroundInfo = (ForegroundInfo)this.owner;
                Context context = (Context)this.receiver;
                String workSpecId = id.toString();
                WorkSpec workSpec = workManager.workSpecStore.getWorkSpec(workSpecId);
                // Only a known, non-periodic WorkSpec is moved to the foreground. A missing or
                // periodic spec takes the else branch.
                if (workSpec != null && !workSpec.timing.isPeriodic()) {
                    ForegroundTracker tracker = workManager.tracker;
                    // Under the tracker lock, the record moves from trackedWork to activeRecords.
                    // The wake lock is created and acquired only while none is held.
                    synchronized (tracker.lock) {
                        Logger2.get().log(ForegroundTracker.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        ForegroundRecord foregroundRecord = (ForegroundRecord)tracker.trackedWork.remove(workSpecId);
                        // remove returns null for work that is not tracked, and then no service
                        // start happens.
                        if (foregroundRecord != null) {
                            if (tracker.wakeLock == null) {
                                (tracker.wakeLock = WakeLocks.newWakeLock(tracker.appContext)).acquire();
                            }
                            tracker.activeRecords.put(workSpecId, foregroundRecord);
                            Intent intent = ForegroundIntents.createStartForegroundIntent(tracker.appContext, Closeables.generationalId(foregroundRecord.workSpec), foregroundInfo);
                            Context appContext = tracker.appContext;
                            // API 26 and above start the service through the foreground-compat
                            // path.
                            if (Build.VERSION.SDK_INT >= 26) {
                                DateTimeOps.startForegroundCompat(appContext, intent);
                            } else {
                                appContext.startService(intent);
                            }
                        }
                    }
                    // The notify intent goes out even when no record was moved above.
                    WorkGenerationalId generationalId = Closeables.generationalId(workSpec);
                    String notifyAction = ForegroundIntents.notifyAction;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                } else {
                    io.ktor.http.c_2.s("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // This case returns null where the others return Unit.
                return null;
            }
            case 2: {
                Float min = (Float)this.receiver;
                RangeState rangeState = (RangeState)this.scope;
                Float max = (Float)this.extra;
                RangeRepository rangeRepository = (RangeRepository)this.owner;
                // Float.equals treats a null stored bound as a change. NaN equals NaN, but 0.0f
                // and -0.0f differ.
                if (!min.equals(rangeState.min) || !max.equals(rangeState.max)) {
                    rangeState.min = min;
                    rangeState.max = max;
                    // A new fetch job replaces the stored one, loading is raised, pending is
                    // cleared and dirty is set.
                    rangeState.fetchJob = new RangeFetchJob(rangeRepository, RangeLimits.DEFAULT, min, max, null);
                    rangeState.loading.flow.setValue(Boolean.TRUE);
                    rangeState.pending = false;
                    rangeState.dirty = true;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope)this.receiver;
                SessionManager sessionManager = (SessionManager)this.scope;
                UserDevice userDevice = (UserDevice)this.owner;
                MutableFlag mutableFlag = (MutableFlag)this.extra;
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendTask(sessionManager, userDevice, mutableFlag, null, 28), 3);
                break;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope)this.receiver;
                AuthRepository authRepository = (AuthRepository)this.scope;
                LinkedIdentity linkedIdentity = (LinkedIdentity)this.owner;
                MutableFlag mutableFlag = (MutableFlag)this.extra;
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendTask(authRepository, linkedIdentity, mutableFlag, null, 27), 3);
                break;
            }
            case 5: {
                Context context = (Context)this.receiver;
                MutableFlag settings = (MutableFlag)this.extra;
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                SessionManager sessionManager = (SessionManager)this.owner;
                // Minutes since midnight split into hour and minute, for example 1290 gives 21 and
                // 30. clamp is given the bounds 0..23 and 0..59.
                int minutes = ((AppSettings)settings.getValue()).studyTimeMinute;
                new TimePickerDialog(context, new TimeSetListener(context, coroutineScope, sessionManager, settings), Closeables.clamp(minutes / 60, 0, 23),
                        Closeables.clamp(minutes % 60, 0, 59), DateFormat.is24HourFormat(context)).show();
                break;
            }
            case 6: {
                Function1 function1 = (Function1)this.scope;
                State settings = (MutableFlag)this.extra;
                State gameState = (State)this.owner;
                Context context = (Context)this.receiver;
                Calendar calendar = Calendar.getInstance();
                // Today at the study time, with seconds and milliseconds zeroed so the event
                // starts on the exact minute.
                calendar.set(11, Closeables.clamp(((AppSettings)settings.getValue()).studyTimeMinute / 60, 0, 23));
                calendar.set(12, Closeables.clamp(((AppSettings)settings.getValue()).studyTimeMinute % 60, 0, 59));
                calendar.set(13, 0);
                calendar.set(14, 0);
                // A time at or before now moves one day ahead. At 18:00 with a study time of
                // 07:30, the event starts tomorrow at 07:30.
                if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                    calendar.add(6, 1);
                }
                // Event length in minutes is dailyGoalXp, but never under 5. A goal of 20 gives
                // 1,200,000 ms; a goal of 3 gives 300,000 ms.
                int n2 = ((GameState)gameState.getValue()).dailyGoalXp;
                int n3 = 5;
                if (n2 >= 5) {
                    n3 = n2;
                }
                // The long multiplier keeps n3 * 60000 from overflowing int. The daily rrule makes
                // the event repeat every day.
                Intent intent = new Intent("android.intent.action.INSERT", CalendarContract.Events.CONTENT_URI).putExtra("beginTime", calendar.getTimeInMillis()).putExtra("endTime", n3 * 60000L + calendar.getTimeInMillis()).putExtra("title", (String)function1.invoke("calendar.eventTitle")).putExtra("rrule", "FREQ=DAILY");
                // A missing calendar app or a refused intent is swallowed, so the action just does
                // nothing.
                try {
                    context.startActivity(intent);
                }
                catch (Throwable throwable) {
                    // failure to open the calendar is ignored
                }
                return Unit.INSTANCE;
            }
            default: {
                SheetState sheetState = (SheetState)this.receiver;
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                SheetController sheetController = (SheetController)this.extra;
                Function0 callback = (Function0)this.owner;
                // An expanded sheet that also has a partially expanded anchor gets two independent
                // coroutines with no ordering between them.
                if (sheetState.currentValue() == SheetValue.Expanded && sheetState.anchoredDraggable.anchors().contains(SheetValue.PartiallyExpanded)) {
                    CoroutineBuilders.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 4), 3);
                    CoroutineBuilders.launch(coroutineScope, null, null, new SuspendBlock(sheetController, null, 24), 3);
                } else {
                    // Only this path runs callback, from the completion handler of the sheet
                    // coroutine.
                    CoroutineBuilders.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 5), 3).invokeOnCompletion(new SheetCompletion(sheetState, callback, 1));
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
