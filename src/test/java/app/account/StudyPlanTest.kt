/*
 * Opens Settings from the start and sets a 20-minute daily goal, a 7:30 study time and the
 * reminder, checking each through the stores. It then checks the calendar insert intent the screen
 * starts and fires the scheduled reminder with WorkManager's test driver. The posted
 * notification's title and text, and a fresh reminder enqueued after the run, are checked.
 * WorkManager and the notification permission are set up before launch, because the screen
 * schedules work and needs the permission.
 */
package app.account

import android.Manifest
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.data.AppSettings
import app.data.SettingsLoader
import app.data.SettingsStore
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The study plan from the start (menu, Settings): the daily goal, the study time and the reminder are stored, the
 * calendar entry is handed to the calendar app, and the scheduled reminder, run through WorkManager's test driver,
 * posts its notification with the translated text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class StudyPlanTest {
    @Test
    fun theStudyPlanIsStoredAndTheReminderPostsItsNotification() {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        // SynchronousExecutor runs work on the calling thread, so the test driver's trigger
        // executes the worker at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Without this grant the settings screen switches a stored reminder off instead of
        // scheduling it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val session = app.sessionManager
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Settings")

            AppHost.tap(activity, "20 min")
            // The daily goal lives in the game-state repository, not the settings store; the "20
            // min" choice is stored as dailyGoalXp 20.
            AppHost.waitFor(activity) { session.repository.stateFlow.value?.dailyGoalXp == 20 }
            // load() reads what was persisted, beyond the in-memory stateFlow awaited above.
            assertEquals(20, session.repository.load()?.dailyGoalXp)

            AppHost.tap(activity, "6:00 PM")
            // The time row opens a platform TimePickerDialog, taken here as the latest dialog
            // Robolectric saw.
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(7, 30)
            // Pressing the positive button delivers 7:30, stored as minutes of the day: 7 * 60 +
            // 30 = 450.
            picker.onClick(picker, DialogInterface.BUTTON_POSITIVE)
            AppHost.waitFor(activity) { session.settingsStore.stateFlow.value.studyTimeMinute == 7 * 60 + 30 }

            AppHost.tap(activity, "Study reminder")
            AppHost.waitFor(activity) { session.settingsStore.stateFlow.value.studyReminderEnabled }
            // Kept across a restart: a fresh store on the same database loads the choices.
            val reloaded = SettingsLoader(SettingsStore(session.database, "EN"), 1).run() as AppSettings
            assertEquals(7 * 60 + 30, reloaded.studyTimeMinute)
            assertEquals(true, reloaded.studyReminderEnabled)

            AppHost.tap(activity, "Add to calendar")
            // nextStartedActivity returns the intent the tap fired, without any calendar app
            // needing to run.
            val calendar = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_INSERT, calendar.action)
            assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
            assertEquals("Study session", calendar.getStringExtra("title"))
            // The event spans 20 minutes, 20 * 60,000 = 1,200,000 ms between begin and end, the
            // same figure as the goal chosen above.
            assertEquals(20 * 60_000L, calendar.getLongExtra("endTime", 0) - calendar.getLongExtra("beginTime", 0))

            // single() fails unless exactly one reminder is registered under the unique work name.
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("soloready.study.reminder").get().single()
            assertEquals(WorkInfo.State.ENQUEUED, work.state)
            // Marking the initial delay met runs the reminder now instead of waiting until the
            // study time.
            WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            AppHost.waitFor(activity) { notifications.allNotifications.isNotEmpty() }
            // The notification is fetched by the id the reminder posts under.
            val posted = notifications.getNotification(1201)
            assertNotNull(posted)
            assertEquals("Time to fly", shadowOf(posted).contentTitle)
            assertEquals("A few questions keep your streak alive.", shadowOf(posted).contentText)
            // The worker re-arms the reminder for its next run.
            val next = WorkManager.getInstance(app).getWorkInfosForUniqueWork("soloready.study.reminder").get()
            // The new entry must differ in id from the run just made, so a leftover of the old
            // work cannot pass.
            assertTrue(next.toString(), next.any { it.state == WorkInfo.State.ENQUEUED && it.id != work.id })
        }
    }
}
