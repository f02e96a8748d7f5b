/*
 * Checks StudyReminderWorker under Robolectric, using a test WorkManager whose executor runs work
 * synchronously, with notification permission granted before each test. Each test calls the
 * worker's doWork directly. It then checks two things: the shadow NotificationManager for posted
 * notifications, and the unique work "soloready.study.reminder" to see whether the worker
 * scheduled itself again.
 */
package aviation.trainer.notify

import android.Manifest
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.account.setReminderEnabled
import aviation.trainer.AviationApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The reminder's rules: no notification once today's goal is met or while the reminder is off, and only an enabled reminder is re-armed. */
@RunWith(RobolectricTestRunner::class)
class StudyReminderWorkerTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AviationApplication
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * The blocking get returns at once because work runs on the synchronous executor; the list is
     * empty when nothing was ever enqueued under this name.
     */
    private fun reminderWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("soloready.study.reminder").get()

    @Before
    fun setUp() {
        // This must run before WorkManager.getInstance or the worker is used; with
        // SynchronousExecutor, enqueued work shows its state as soon as the call returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Without this grant an empty notification list could mean only that posting was not
        // allowed, not that the worker chose to post nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Builds a fresh worker on each call and runs doWork on the test thread, outside WorkManager's
     * scheduling.
     */
    private fun runWorker() = runBlocking { TestListenableWorkerBuilder<StudyReminderWorker>(app).build().doWork() }

    @Test
    fun aMetGoalPostsNothingButKeepsTheSchedule() {
        val session = app.sessionManager
        runBlocking {
            session.setReminderEnabled(true)
            val today = a4.d0_2.y(og.p_2(g7.f_2.s()), og.a0_2.a()).a()
            // todayXp equal to dailyGoalXp (30 of 30) on today's day is the met-goal case the
            // worker must stay quiet for.
            session.repository.update { it.copy(lastPlayedDay = today, todayXp = 30, dailyGoalXp = 30) }
        }
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(notifications.allNotifications.isEmpty())
        // The work list is the failure message, so a failure shows the states found; ENQUEUED
        // means the worker re-armed itself.
        assertTrue(reminderWork().toString(), reminderWork().any { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun aReminderThatIsOffPostsNothingAndIsNotRearmed() {
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(notifications.allNotifications.isEmpty())
        // This test never enables the reminder, so an empty list shows the worker enqueued
        // nothing.
        assertTrue(reminderWork().isEmpty())
    }
}
