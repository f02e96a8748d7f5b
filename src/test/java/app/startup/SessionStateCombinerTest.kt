/*
 * Feeds one-value flows of profile, auth state and the language "EN" into combine.
 * SessionStateCombiner(4) is cast to a three-argument suspend function for the combine, and the
 * first emitted name is taken. The assertions fix the order of preference. A non-blank profile
 * display name comes first, then the account name, then a translated guest label for a guest
 * address, then the mail's local part. Null is returned when logged out.
 */
package app.startup

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.i18n.Translations
import app.model.AuthProvider
import app.model.AuthState
import app.model.AuthenticatedState
import app.model.LoggedOutState
import aviation.trainer.data.community.MyProfile
import aviation.trainer.domain.UserProfile
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session state as SessionManager combines it: the name shown for profile, auth state and language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStateCombinerTest {
    private fun name(profile: MyProfile?, auth: AuthState) = runBlocking {
        combine(flowOf(profile), flowOf(auth), flowOf("EN"),
            SessionStateCombiner(4) as suspend (MyProfile?, AuthState, String) -> String?).first()
    }

    private fun signedIn(email: String, name: String? = null) =
        AuthenticatedState(UserProfile("u1", email, name, null), AuthProvider.EMAIL)

    @Test
    fun profileNameThenAccountNameThenGuestLabelThenMailLocalPart() {
        // Translations are loaded before any name is combined, because the guest case expects the
        // translated label.
        Translations.load(ApplicationProvider.getApplicationContext<Application>())
        assertEquals("Ace", name(MyProfile("u1", displayName = "Ace"), signedIn("pilot@example.org", "Pilot")))
        // A display name of a single space counts as absent, so the account name is shown.
        assertEquals("Pilot", name(MyProfile("u1", displayName = " "), signedIn("pilot@example.org", "Pilot")))
        // The account name here equals the guest address, and the label replaces it.
        assertEquals("Guest pilot", name(null, signedIn("g-1@guest.invalid", "g-1@guest.invalid")))
        assertEquals("pilot", name(null, signedIn("pilot@example.org")))
        assertEquals(null, name(null, LoggedOutState))
    }
}
