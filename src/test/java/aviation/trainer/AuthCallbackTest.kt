package aviation.trainer

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** OAuth is off in this build: an auth-callback deep link to MainActivity is dropped and its data cleared. */
@RunWith(RobolectricTestRunner::class)
class AuthCallbackTest {
    @Test
    fun anAuthCallbackIsDroppedAndItsDataCleared() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("soloready://auth-callback#access_token=t"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            assertNull(controller.get().intent.data)
        }
        // Another host is not the callback and stays.
        val other = Intent(Intent.ACTION_VIEW, Uri.parse("soloready://other"))
        MainActivity.handleOAuthCallback(other)
        assertEquals("soloready://other", other.data.toString())
    }
}
