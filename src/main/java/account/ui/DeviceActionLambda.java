/*
 * Runs one of several device and settings actions, picked by an integer case id that is fixed when
 * the object is built, each time invoke() is called with no arguments. Cases 3 and 4 hand a
 * DeviceTask to CoroutineBuilders.launch on a stored CoroutineScope. Case 5 opens a
 * TimePickerDialog set to the saved study time, and case 6 builds a calendar-insert intent that
 * repeats daily at that time. The constructors put their arguments into the shared Object fields
 * in different orders, so each case casts the fields back to the types its matching constructor
 * stored.
 */
package account.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.format.DateFormat;

import app.account.TimeSetListener;
import app.auth.AuthRepository;
import app.data.AppSettings;
import app.model.LinkedIdentity;
import app.model.UserDevice;
import app.startup.SessionManager;

import aviation.trainer.domain.GameState;

import async.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import workimpl.Closeables;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * receiver, scope, owner and extra have no fixed type; caseId decides what they hold. Each
 * constructor must be paired with a case whose casts match what it stored, or invoke() throws
 * ClassCastException.
 */
public final class DeviceActionLambda implements jd.a_2 {
    public final int caseId;
    public final Object extra;
    public final Object owner;
    public final Object receiver;
    public final Object scope;

    /**
     * Always yields case 5: the context goes to receiver, the settings state to extra, the scope
     * to scope and the SessionManager to owner, which is where case 5 reads them.
     */
    public DeviceActionLambda(Context context, CoroutineScope coroutineScope, SessionManager sessionManager, MutableState mutableFlag) {
        this.caseId = 5;
        this.receiver = context;
        this.extra = mutableFlag;
        this.scope = coroutineScope;
        this.owner = sessionManager;
    }

    /**
     * This is the layout cases 3 and 4 read: the coroutine scope in receiver, the flag state in
     * extra, the service in scope and the device or identity in owner.
     */
    public DeviceActionLambda(CoroutineScope coroutineScope, Object object, Object object2, MutableState mutableFlag, int n) {
        this.caseId = n;
        this.receiver = coroutineScope;
        this.extra = mutableFlag;
        this.scope = object;
        this.owner = object2;
    }

    /**
     * Puts the Context in receiver and the other three arguments in scope, extra and owner,
     * matching the reads in case 6.
     */
    public DeviceActionLambda(Object object, Object object2, Object object3, Context context, int n) {
        this.caseId = n;
        this.scope = object;
        this.extra = object2;
        this.owner = object3;
        this.receiver = context;
    }

    /**
     * Stores the arguments in receiver, scope, extra and owner in that order; nothing is cast
     * until invoke() runs.
     */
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
        // Case ids other than 3, 4, 5 and 6 match no branch and only return Unit.INSTANCE.
        switch (n) {
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope)this.receiver;
                SessionManager sessionManager = (SessionManager)this.scope;
                UserDevice userDevice = (UserDevice)this.owner;
                MutableState mutableFlag = (MutableState)this.extra;
                // invoke() does not wait here: it returns at once while the DeviceTask runs in
                // coroutineScope with the session manager, the device and the flag state.
                CoroutineBuilders.launch(coroutineScope, null, null, new DeviceTask(sessionManager, userDevice, mutableFlag, null, 28), 3);
                break;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope)this.receiver;
                AuthRepository authRepository = (AuthRepository)this.scope;
                LinkedIdentity linkedIdentity = (LinkedIdentity)this.owner;
                MutableState mutableFlag = (MutableState)this.extra;
                CoroutineBuilders.launch(coroutineScope, null, null, new DeviceTask(authRepository, linkedIdentity, mutableFlag, null, 27), 3);
                break;
            }
            case 5: {
                Context context = (Context)this.receiver;
                MutableState settings = (MutableState)this.extra;
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                SessionManager sessionManager = (SessionManager)this.owner;
                // studyTimeMinute is split into hour and minute. For example, 450 gives hour 450 /
                // 60 = 7 and minute 450 % 60 = 30, so the dialog opens at 7:30. The hour goes
                // through Closeables.clamp with bounds 0–23 and the minute with 0–59, and the
                // clock format follows the device's 24-hour setting.
                int minutes = ((AppSettings)settings.getValue()).studyTimeMinute;
                new TimePickerDialog(context, new TimeSetListener(context, coroutineScope, sessionManager, settings), Closeables.clamp(minutes / 60, 0, 23),
                        Closeables.clamp(minutes % 60, 0, 59), DateFormat.is24HourFormat(context)).show();
                break;
            }
            case 6: {
                Function1 function1 = (Function1)this.scope;
                State settings = (MutableState)this.extra;
                State gameState = (State)this.owner;
                Context context = (Context)this.receiver;
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and
                // MILLISECOND. The start is therefore today at the saved study time, with seconds
                // and milliseconds set to zero.
                calendar.set(11, Closeables.clamp(((AppSettings)settings.getValue()).studyTimeMinute / 60, 0, 23));
                calendar.set(12, Closeables.clamp(((AppSettings)settings.getValue()).studyTimeMinute % 60, 0, 59));
                calendar.set(13, 0);
                calendar.set(14, 0);
                // If that time has already passed today, or is exactly now, field 6 (DAY_OF_YEAR)
                // moves it to tomorrow, so the first event never starts in the past.
                if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                    calendar.add(6, 1);
                }
                // The event length in minutes is dailyGoalXp with a floor of 5: a goal of 3 gives
                // 5 minutes and a goal of 20 gives 20. endTime is beginTime plus that many minutes
                // times 60000 ms.
                int n2 = ((GameState)gameState.getValue()).dailyGoalXp;
                int n3 = 5;
                if (n2 >= 5) {
                    n3 = n2;
                }
                // ACTION_INSERT on the calendar events URI asks a calendar app to prefill a new
                // event. The title comes from the resolver key calendar.eventTitle, and the rrule
                // FREQ=DAILY makes the event repeat every day.
                Intent intent = new Intent("android.intent.action.INSERT", CalendarContract.Events.CONTENT_URI).putExtra("beginTime", calendar.getTimeInMillis()).putExtra("endTime", n3 * 60000L + calendar.getTimeInMillis()).putExtra("title", (String)function1.invoke("calendar.eventTitle")).putExtra("rrule", "FREQ=DAILY");
                try {
                    context.startActivity(intent);
                }
                catch (Throwable throwable) {
                    // failure to open the calendar is ignored
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
