/*
 * Signs up and out through the repository, then hands a failed sign-in to
 * LoginViewModel.handleAuthFailure directly, without going through a submitter. It checks that the
 * form keeps the typed e-mail, shows the translated error, and drops that error once the e-mail is
 * edited. The server is stopped in finally.
 */
package account.ui

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import app.auth.SupabaseAuthRepository
import app.i18n.Translations
import app.model.Failure
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import supabase.SupabaseServer

/** The login route's form state: the prefilled e-mail, and a failed sign-in shown as its translated error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    @Test
    fun aWrongPasswordShowsTheCredentialsError() = runBlocking<Unit> {
        Translations.load(ApplicationProvider.getApplicationContext())
        val server = SupabaseServer()
        try {
            val repository = SupabaseAuthRepository(createSupabaseClient(server.start(), server.anonKey) {
                install(Auth)
                install(Postgrest)
            })
            repository.signUp("pilot@example.org", "secret-password-1")
            repository.signOut()
            val model = LoginViewModel(repository, "EN", null, stand.ScopeBox(CoroutineScope(Dispatchers.Unconfined)))
            model.onEmailChanged("pilot@example.org")
            // The cast expects a Failure: a sign-in that succeeded would throw ClassCastException
            // here.
            LoginViewModel.handleAuthFailure(model, repository.signIn("pilot@example.org", "wrong") as Failure)
            val state = model.uiState.value as LoginUiState
            assertEquals("pilot@example.org", state.email)
            assertEquals("Wrong e-mail or password.", state.errorMessage)

            // Any change to the e-mail, here an added trailing space, clears the shown error.
            model.onEmailChanged("pilot@example.org ")
            assertEquals(null, (model.uiState.value as LoginUiState).errorMessage)
        } finally {
            server.stop()
        }
    }
}
