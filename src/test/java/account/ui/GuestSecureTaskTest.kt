/*
 * Each test makes a guest through the session's guestAccounts engine, then drives GuestSecureTask
 * directly through submit and reads the outcome from a Form's mutable states, as the guest form
 * would. A test keeps one Form across its submits, so each later submit starts from the states the
 * earlier one left. The first test also signs the secured account out and back in with the new
 * address and password, then tries to secure it again. The second test registers a taken address
 * first, then tries that address and a malformed one.
 */
package account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.auth.Created
import aviation.trainer.AviationApplication
import aviation.trainer.host.HostApplication
import aviation.trainer.host.withMainLooper
import guest.account.BackupMessage
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Securing a guest with e-mail and password: the app's guest engine makes a guest on the stand-in, then
 * GuestSecureTask, built as the guest form's submit (SubmitAuthAction) builds it, gives the guest the address and
 * password and publishes the message the form shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class GuestSecureTaskTest {
    /**
     * A getter rather than a stored value, so each access reads the sessionManager of the
     * application Robolectric built for the running test.
     */
    private val session get() = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager

    /**
     * Each state starts as "typed", "typed", null and true, so an assertion can tell which of them
     * the task changed and which it left alone.
     */
    @Suppress("UNCHECKED_CAST")
    private class Form {
        val password = mutableStateOf<Any?>("typed")
        val token = mutableStateOf<Any?>("typed")
        val result = mutableStateOf<Any?>(null)
        val loading = mutableStateOf<Any?>(true)
        /**
         * Valid only after a submit has set result; while result is still null the cast throws.
         */
        val message get() = result.value as BackupMessage
    }

    /**
     * guestAccounts!! throws if the session has no guest engine. The task runs in a fresh
     * CoroutineScope on Dispatchers.Default, and submit returns once invoke has finished.
     */
    private suspend fun submit(form: Form, email: String, password: String) {
        val engine = session.guestAccounts!!
        GuestSecureTask(engine, email, password, session, form.password, form.token, form.result, form.loading, null)
            .invoke(CoroutineScope(Dispatchers.Default))
    }

    @Test
    fun aGuestSecuredWithEmailAndPasswordSignsInWithThem() = withMainLooper<Unit> {
        val client = session.supabaseClient!!
        // continueAsGuest must answer Created. The guest's user id is kept so the later sign-in
        // can show that the same account was secured and no new one was made.
        assertEquals(Created.INSTANCE, session.guestAccounts!!.continueAsGuest())
        val guestId = client.auth.currentUserOrNull()!!.id

        // A refused password keeps the form as typed and shows why.
        val form = Form()
        // "abc" is refused as too weak. The message is marked failed and not completed, the typed
        // password is kept, and loading is set back to false.
        submit(form, "secured@example.org", "abc")
        assertEquals("guest.secure.weakPassword", form.message.message)
        assertTrue(form.message.failed)
        assertFalse(form.message.completed)
        assertEquals("typed", form.password.value)
        assertEquals(false, form.loading.value)

        // On success the message carries the address as its detail, and both the password and
        // token states are cleared to "".
        submit(form, "secured@example.org", "secret-pass-1")
        assertEquals("guest.secure.done", form.message.message)
        assertEquals("secured@example.org", form.message.detail)
        assertTrue(form.message.completed)
        assertFalse(form.message.failed)
        assertEquals("", form.password.value)
        assertEquals("", form.token.value)

        // The same account, no longer a guest, signs in with them; securing it again says so.
        client.auth.signOut()
        client.auth.signInWith(Email) {
            email = "secured@example.org"
            password = "secret-pass-1"
        }
        // The same id as the guest proves the guest account itself now has the address and
        // password.
        assertEquals(guestId, client.auth.currentUserOrNull()!!.id)
        submit(form, "other@example.org", "secret-pass-2")
        // Securing an account that already has an address is not counted as a failure: the message
        // only says so.
        assertEquals("guest.secure.alreadySecured", form.message.message)
        assertFalse(form.message.failed)
    }

    @Test
    fun anAddressAnotherAccountHasOrAMalformedOneIsRefused() = withMainLooper<Unit> {
        // The taken address's account is signed out first, so continueAsGuest then makes a
        // separate guest.
        session.authRepository!!.signUp("taken@example.org", "secret-pass-1")
        session.supabaseClient!!.auth.signOut()
        assertEquals(Created.INSTANCE, session.guestAccounts!!.continueAsGuest())
        val form = Form()
        submit(form, "taken@example.org", "secret-pass-3")
        assertEquals("guest.secure.emailTakenAndroid", form.message.message)
        assertTrue(form.message.failed)
        submit(form, "no-address", "secret-pass-3")
        assertEquals("login.errEmail", form.message.message)
        // A malformed address gets the login form's e-mail error key, with no detail.
        assertNull(form.message.detail)
    }
}
