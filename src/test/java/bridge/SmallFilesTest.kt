/*
 * Checks three small app classes on their own: PreferencesFunction reading and then setting a
 * SharedPreferences flag, ActionWrapper running its action, and CoroutineScopeHolder cancelling
 * its Job on close.
 */
package bridge

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** First-commit helpers brought in with the bridge vocabulary (Kotlin aliases, coroutines). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmallFilesTest {
    @Test
    fun preferencesFunctionReadsThenSetsAFlag() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("t", Context.MODE_PRIVATE)
        // Mode 0 reads the flag and gets false while it is unset; mode 1 sets it, and the same
        // reader then sees true.
        val read = app.community.PreferencesFunction(prefs, 0)
        assertEquals(false, read.invoke("seen"))
        app.community.PreferencesFunction(prefs, 1).invoke("seen")
        assertEquals(true, read.invoke("seen"))
    }

    @Test
    fun actionWrapperRunsItsAction() {
        var runs = 0
        // What is returned depends on the int given (0 gives tc.Unit.a, 99 gives true); both run
        // the action, so runs ends at 2.
        assertEquals(tc.Unit.a, app.paywall.ActionWrapper(0) { runs++ }.invoke())
        assertEquals(true, app.paywall.ActionWrapper(99) { runs++ }.invoke())
        assertEquals(2, runs)
    }

    @Test
    fun coroutineScopeHolderCancelsItsJobOnClose() {
        val job = Job()
        // Closing the holder cancels the very Job passed in.
        app.coroutine.CoroutineScopeHolder(job).close()
        assertTrue(job.isCancelled)
    }
}
