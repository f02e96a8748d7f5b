package app.account

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import androidx.compose.runtime.State
import app.data.AppSettings
import app.startup.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import scheduling.FeatureFlags

/**
 * The study time picked in the study plan's time dialog (DeviceActionLambda case 5): stored as minutes after
 * midnight; an enabled reminder is moved to the new time.
 */
class TimeSetListener(
    private val context: Context,
    private val scope: CoroutineScope,
    private val session: SessionManager,
    private val settings: State<*>,
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val minuteOfDay = hourOfDay * 60 + minute
        scope.launch {
            session.setStudyTime(minuteOfDay)
            if ((settings.value as AppSettings).studyReminderEnabled) FeatureFlags.scheduleReminder(context, minuteOfDay)
        }
    }
}
