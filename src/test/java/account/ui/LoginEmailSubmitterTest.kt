/*
 * One test runs a SupabaseServer on its own and wraps a fresh client in a SupabaseAuthRepository;
 * the server is stopped in finally whether or not an assertion fails. Each step builds its own
 * LoginViewModel with model() and runs LoginEmailSubmitter(model, null, model, mode) in
 * runBlocking's scope. As the outcomes here show, mode 1 signs up and mode 0 signs in. The steps
 * run in order: a first sign-up, then sign-out, a taken address, and finally a sign-up and sign-in
 * that need e-mail confirmation.
 */
package account.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.SupabaseAuthRepository
import app.i18n.Translations
import app.model.AuthenticatedState
import app.model.LoggedOutState
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import supabase.SupabaseServer

/** Sign-up and sign-in through LoginEmailSubmitter against the stand-in: the taken address, the e-mail confirmation, sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginEmailSubmitterTest {
    /**
     * Dispatchers.Unconfined starts work the model launches at once on the calling thread. The
     * password has no setter here, so it is written by copying the form state.
     */
    private fun model(repository: SupabaseAuthRepository, email: String, password: String) =
        LoginViewModel(repository, "EN", null, stand.ScopeBox(CoroutineScope(Dispatchers.Unconfined))).also {
            it.onEmailChanged(email)
            it.mutableUiState.value = it.mutableUiState.value.copy(password = password)
        }

    @Test
    fun aTakenAddressAConfirmationAndSignOut() = runBlocking<Unit> {
        // Loads the translations so the assertions can compare the English error and info texts.
        Translations.load(ApplicationProvider.getApplicationContext())
        val server = SupabaseServer()
        try {
            val repository = SupabaseAuthRepository(createSupabaseClient(server.start(), server.anonKey) {
                install(Auth)
                install(Postgrest)
            })
            val first = model(repository, "pilot@example.org", "secret-pass-1")
            LoginEmailSubmitter(first, null, first, 1).invoke(this)
            // If the state does not reach AuthenticatedState within 5000 ms, withTimeout throws
            // and the test fails.
            withTimeout(5000) { repository.authState.first { it is AuthenticatedState } }
            assertFalse((first.uiState.value as LoginUiState).isLoading)
            repository.signOut()
            withTimeout(5000) { repository.authState.first { it === LoggedOutState } }

            val taken = model(repository, "Pilot@example.org", "another-pass-2")
            LoginEmailSubmitter(taken, null, taken, 1).invoke(this)
            assertEquals("This e-mail already has an account.", (taken.uiState.value as LoginUiState).errorMessage)

            // From here on the server holds new accounts unconfirmed. The sign-up only reports
            // that a link was sent, and signing in with the same model is refused until the
            // address is confirmed.
            server.confirmEmails = true
            val pending = model(repository, "second@example.org", "secret-pass-2")
            LoginEmailSubmitter(pending, null, pending, 1).invoke(this)
            assertEquals("We sent a confirmation link to second@example.org.", (pending.uiState.value as LoginUiState).infoMessage)
            LoginEmailSubmitter(pending, null, pending, 0).invoke(this)
            assertEquals("Please confirm your e-mail first.", (pending.uiState.value as LoginUiState).errorMessage)
        } finally {
            server.stop()
        }
    }
}
