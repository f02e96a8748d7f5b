package app.account

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.compose.runtime.State
import app.data.AppSettings
import app.i18n.Translations
import app.startup.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import scheduling.FeatureFlags

/**
 * The reminder switch turned on with notifications allowed (ComposeEffectLambda kind 0 launches it): the reminder
 * is stored as enabled, the reminder channel "soloready.study" is registered with the translated title and hint,
 * and the daily reminder is scheduled at the study time. The steps are those of SuspendStepLambda step 0 (the
 * first commit's coroutine of the same arguments, still out of the build with its library steps), which reads the
 * study time and display language under other names (studyPlanMinutes, language).
 */
class ComposeEffectBlock(
    private val session: SessionManager,
    private val context: Context,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val step: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reminders are stored as enabled before anything else; the settings below are read after this write.
        session.setReminderEnabled(true)
        val settings = state.value as AppSettings
        val title = Translations.translate(settings.displayLanguage, "settings.reminder")
        val description = Translations.translate(settings.displayLanguage, "settings.reminderHint")
        // NotificationChannel exists only from API 26; below that no channel is built or registered.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel("soloready.study", title, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = description
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        FeatureFlags.scheduleReminder(context, settings.studyTimeMinute)
    }
}
