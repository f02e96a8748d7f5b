// Moved from account/ui/DeviceActionLambda.java (a mixed kind-switch class): its library cases, 1 (WorkManager moving
// a WorkSpec to the foreground), 2 (a range slider's bounds refetch) and any other (a bottom sheet's hide), decompiled
// library code that stays out of the build; and case 0 (open a page under a screen state's base URL), which nothing
// constructs and whose ScreenState and UrlUtil exist nowhere.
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
 * Runs one of four bodies chosen by caseId; the four Object fields hold different types in each
 * case, so every case casts them to the types it expects, and a value of the wrong type fails at
 * that cast. The constructor takes them in the order receiver, scope, extra, owner, which differs
 * from the order the fields are declared in.
 */
final class DeviceActionLambdaLib {
    public final int caseId;
    public final Object extra;
    public final Object owner;
    public final Object receiver;
    public final Object scope;

    DeviceActionLambdaLib(Object receiver, Object scope, Object extra, Object owner, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.scope = scope;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Cases 0, 2 and the default return Unit.INSTANCE, while case 1 returns null, so callers
     * cannot rely on a non-null result.
     */
    public final Object invoke() {
        int n = this.caseId;
        switch (n) {
            case 0: {
                // In case 0, receiver is the launching Context, scope the page path, extra the
                // screen state and owner the error flag this case writes.
                Context context = (Context)this.receiver;
                String path = (String)this.scope;
                State screenState = (MutableState)this.extra;
                MutableState failed = (MutableState)this.owner;
                Unit unit = Unit.INSTANCE;
                String baseUrl = ((ScreenState)screenState.getValue()).baseUrl;
                // Dereferences path, so a null path fails here with NullPointerException, outside
                // the try, before any URL is built.
                path.getClass();
                Object result;
                try {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                    // the context is not an Activity.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(UrlUtil.join(baseUrl, path)))
                            .addCategory("android.intent.category.BROWSABLE").addFlags(268435456);
                    context.startActivity(intent);
                    result = unit;
                }
                catch (Throwable throwable) {
                    // Any Throwable, such as ActivityNotFoundException when no app can open the
                    // URL, becomes a Failure instead of propagating.
                    result = new Failure(throwable);
                }
                // A successful launch writes false, so a later success clears an error flag set by
                // an earlier failed try.
                failed.setValue(result instanceof Failure);
                return unit;
            }
            case 1: {
                WorkManagerImpl workManager = (WorkManagerImpl)this.scope;
                UUID id = (UUID)this.extra;
                ForegroundInfo foregroundInfo = (ForegroundInfo)this.owner;
                Context context = (Context)this.receiver;
                String workSpecId = id.toString();
                // The WorkSpec is looked up by the UUID's string form, and that same string keys
                // the tracker's maps below.
                WorkSpec workSpec = workManager.workSpecStore.getWorkSpec(workSpecId);
                // Only an existing, non-periodic spec is moved to the foreground; otherwise the
                // else branch passes the setForegroundAsync message to io.ktor.http.c_2.s and no
                // intent is sent.
                if (workSpec != null && !workSpec.timing.isPeriodic()) {
                    ForegroundTracker tracker = workManager.tracker;
                    // The record moves from trackedWork to activeRecords while tracker.lock is
                    // held, so other code that takes that lock never sees it in both maps or in
                    // neither.
                    synchronized (tracker.lock) {
                        Logger2.get().log(ForegroundTracker.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        ForegroundRecord foregroundRecord = (ForegroundRecord)tracker.trackedWork.remove(workSpecId);
                        // If the id was not in trackedWork, no start intent is sent, but the
                        // ACTION_NOTIFY intent below is still sent.
                        if (foregroundRecord != null) {
                            // The wake lock is created and acquired only on the first move; later
                            // moves find it non-null and reuse it.
                            if (tracker.wakeLock == null) {
                                (tracker.wakeLock = WakeLocks.newWakeLock(tracker.appContext)).acquire();
                            }
                            tracker.activeRecords.put(workSpecId, foregroundRecord);
                            Intent intent = ForegroundIntents.createStartForegroundIntent(tracker.appContext, Closeables.generationalId(foregroundRecord.workSpec), foregroundInfo);
                            Context appContext = tracker.appContext;
                            // From API 26 the start intent goes through
                            // DateTimeOps.startForegroundCompat; older releases use a plain
                            // startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                DateTimeOps.startForegroundCompat(appContext, intent);
                            } else {
                                appContext.startService(intent);
                            }
                        }
                    }
                    // The notify intent carries the notification id, service type, notification,
                    // spec id and generation as extras, all read from foregroundInfo and the
                    // spec's generational id.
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
                return null;
            }
            case 2: {
                Float min = (Float)this.receiver;
                RangeState rangeState = (RangeState)this.scope;
                Float max = (Float)this.extra;
                RangeRepository rangeRepository = (RangeRepository)this.owner;
                // Boxed Float.equals compares the exact values, so a refetch starts only when
                // either bound changes: stored 0.0 to 10.0 and passed 0.0 to 10.0 leaves the state
                // untouched, while passing 0.0 to 12.0 replaces both bounds and the job.
                if (!min.equals(rangeState.min) || !max.equals(rangeState.max)) {
                    rangeState.min = min;
                    rangeState.max = max;
                    rangeState.fetchJob = new RangeFetchJob(rangeRepository, RangeLimits.DEFAULT, min, max, null);
                    // Marks loading and sets dirty while clearing pending, so the new job's state
                    // is flagged as changed.
                    rangeState.loading.flow.setValue(Boolean.TRUE);
                    rangeState.pending = false;
                    rangeState.dirty = true;
                }
                return Unit.INSTANCE;
            }
            // Any caseId other than 0, 1 or 2 lands here.
            default: {
                SheetState sheetState = (SheetState)this.receiver;
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                SheetController sheetController = (SheetController)this.extra;
                Function0 callback = (Function0)this.owner;
                // An expanded sheet that also has a PartiallyExpanded anchor gets two launches,
                // one on the sheet state and one on the controller, and callback is not used on
                // this path.
                if (sheetState.currentValue() == SheetValue.Expanded && sheetState.anchoredDraggable.anchors().contains(SheetValue.PartiallyExpanded)) {
                    CoroutineBuilders.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 4), 3);
                    CoroutineBuilders.launch(coroutineScope, null, null, new SuspendBlock(sheetController, null, 24), 3);
                } else {
                    // Otherwise callback goes to the SheetCompletion registered through
                    // invokeOnCompletion, so it is tied to the end of this launch instead of
                    // running here.
                    CoroutineBuilders.launch(coroutineScope, null, null, new SheetCoroutine(sheetState, null, 5), 3).invokeOnCompletion(new SheetCompletion(sheetState, callback, 1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
