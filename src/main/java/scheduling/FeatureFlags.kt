package scheduling

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import aviation.trainer.notify.StudyReminderWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The reminder schedule (R8 put it in this holder): StudyReminderWorker runs once at the next [minuteOfDay]
 * (minutes after midnight; today if still ahead, else tomorrow) as the unique work "soloready.study.reminder",
 * replacing any earlier schedule; the worker re-arms it after each run.
 */
object FeatureFlags {
    @JvmStatic
    fun scheduleReminder(context: Context, minuteOfDay: Int) {
        val now = Calendar.getInstance()
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, minuteOfDay / 60)
            set(Calendar.MINUTE, minuteOfDay % 60)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            if (!after(now)) add(Calendar.DAY_OF_YEAR, 1)
        }
        val request = OneTimeWorkRequest.Builder(StudyReminderWorker::class.java)
            .setInitialDelay(next.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("soloready.study.reminder", ExistingWorkPolicy.REPLACE, request)
    }
}
