/*
 * Runs as a WorkManager coroutine job that decides whether to post a study reminder and then
 * schedules the next one. It loads the settings and the saved game state off the main thread,
 * compares today's XP with the daily goal, and posts a notification that opens MainActivity. Early
 * exits before the reminder check also skip the re-scheduling step.
 */
package aviation.trainer.notify

import a4.d0_2
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import aviation.trainer.AviationApplication
import aviation.trainer.MainActivity
import aviation.trainer.R
import aviation.trainer.domain.GameState
import g7.f_2
import app.i18n.Translations.translate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import og.a0_2
import og.p_2
import scheduling.FeatureFlags

/**
 * Posts the study reminder when it is enabled and today's XP is still below
 * the daily goal (or no game state could be loaded), then re-arms the
 * reminder schedule. Every run ends with a success result.
 */
class StudyReminderWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as? AviationApplication
            ?: return Result.success()
        // runCatching turns a failure while reading the game into null, which ends the run instead
        // of failing the work.
        val game = runCatching { app.game }.getOrNull() ?: return Result.success()
        val settings = runCatching {
            withContext(Dispatchers.IO) { game.localeSource.load() }
        }.getOrNull() ?: return Result.success()

        if (!settings.studyReminderEnabled) return Result.success()

        // Remind only while today's XP is below the daily goal.
        val state: GameState? = runCatching {
            // A failed load leaves state null, which counts as goal not met, so the reminder is
            // still posted.
            withContext(Dispatchers.IO) { game.repository.load() }
        }.getOrNull()
        val today = d0_2.y(p_2(f_2.s()), a0_2.a()).a()
        // XP counts only when the last played day equals today. With yesterday's date stored,
        // todaySolo is 0, so a goal of 50 triggers the reminder.
        val todaySolo: Int = if (state != null && state.lastPlayedDay == today) state.todayXp
        else 0
        val goal = state?.dailyGoalXp ?: 0
        // With a loaded state and a goal of 0, the check 0 >= 0 counts as met and nothing is
        // posted.
        val met = state != null && todaySolo >= goal
        if (!met) {
            val context = applicationContext
            val language = settings.displayLanguage
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Android 12+ requires FLAG_IMMUTABLE. With request code 0 and FLAG_UPDATE_CURRENT,
            // each run reuses one PendingIntent and refreshes its intent.
            val contentIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            val notification = NotificationCompat.Builder(context, "soloready.study")
                .setSmallIcon(R.drawable.ic_launcher_monochrome)
                .setContentTitle(translate(language, "reminder.title"))
                .setContentText(translate(language, "reminder.body"))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Without it, the post is
            // skipped but the reminder is still re-armed.
            if (Build.VERSION.SDK_INT < 33 ||
                context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // The fixed id 1201 makes each reminder replace the previous one.
                NotificationManagerCompat.from(context).notify(1201, notification)
            }
        }
        // Re-arm the reminder for its next run.
        FeatureFlags.scheduleReminder(applicationContext, settings.studyTimeMinute)
        return Result.success()
    }
}
