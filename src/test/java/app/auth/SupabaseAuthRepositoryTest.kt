/*
 * Runs the app's auth repository against a local SupabaseServer through a client with Auth and
 * Postgrest installed. The tests cover sign-up, sign-in and sign-out, credential updates, pending
 * e-mail confirmation, and the requeueing of answer sends that failed. Results arrive as Success
 * or Failure wrappers, and failures are matched by substrings of their lower-cased message. Auth
 * changes are observed through awaitState, which suspends on authState for up to 5 seconds. The
 * @After method stops the server.
 */
package app.auth

import android.app.Application
import app.model.AuthState
import app.model.AuthenticatedState
import app.model.ConfirmationPending
import app.model.Failure
import app.model.LoggedOutState
import app.model.SignedIn
import app.model.Success
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data.GameStateRepository
import app.data.SettingsStore
import app.data2.Registry
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import app.entitlement.SupabaseClientHolder
import app.sync2.AnswerSync
import aviation.trainer.domain.UserProfile
import aviation.trainer.data.remote.AnswerEvent
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import supabase.SupabaseServer

/** The app's auth repository against the stand-in server: results, failure texts and authState. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupabaseAuthRepositoryTest {
    /**
     * JUnit builds a new instance per test, so each test has its own server and accounts; the
     * server is started in the repository's initialiser to supply the URL.
     */
    private val server = SupabaseServer()
    private val repository = SupabaseAuthRepository(
        createSupabaseClient(server.start(), server.anonKey) {
            install(Auth)
            install(Postgrest)
        },
    )

    @After
    fun stop() = server.stop()

    /**
     * first(match) returns the first state passing the predicate, the current one included;
     * withTimeout fails the test after 5,000 ms instead of hanging when no such state comes.
     */
    private suspend fun awaitState(match: (AuthState) -> Boolean) =
        withTimeout(5_000) { repository.authState.first(match) }

    /** The failure's text, lower-cased, as LoginViewModel matches it to an error key. */
    private fun failureText(result: Any) = (result as Failure).message.lowercase()

    @Test
    fun signUpSignsInThenSignInNeedsTheRightPasswordAndSignOutLogsOut() = runBlocking<Unit> {
        // Without required confirmation, sign-up signs in at once and returns SignedIn carrying
        // the profile.
        val signedUp = repository.signUp("pilot@example.org", "secret-password-1")
        assertEquals("pilot@example.org", ((signedUp as Success).value as SignedIn).profile.email)
        val state = awaitState { it is AuthenticatedState } as AuthenticatedState
        assertEquals("pilot@example.org", state.user.email)

        repository.signOut()
        // Identity comparison works because LoggedOutState is a single object.
        assertEquals(LoggedOutState, awaitState { it === LoggedOutState })

        // A wrong password gives a failure, and the state, checked next, stays logged out.
        assertTrue("invalid login credentials" in failureText(repository.signIn("pilot@example.org", "wrong-password")))
        assertEquals(LoggedOutState, repository.authState.value)
        val signedIn = repository.signIn("pilot@example.org", "secret-password-1")
        // A successful sign-in carries the UserProfile directly, unlike sign-up's SignedIn
        // wrapper.
        assertEquals("pilot@example.org", ((signedIn as Success).value as UserProfile).email)
        awaitState { it is AuthenticatedState }
    }

    @Test
    fun signUpFailuresCarryTheTextsTheLoginScreenMaps() = runBlocking<Unit> {
        // A three-letter password is refused, with a message naming the password and a minimum.
        val weak = failureText(repository.signUp("short@example.org", "abc"))
        assertTrue(weak, "password" in weak && "least" in weak)

        repository.signUp("taken@example.org", "secret-password-1")
        // The repeat sign-up is made while signed out, so its refusal comes from the address
        // already being taken.
        repository.signOut()
        assertTrue("already registered" in failureText(repository.signUp("taken@example.org", "secret-password-2")))

        // Reserved (guest) addresses are refused before the server is asked.
        assertEquals("email_domain_reserved", (repository.signUp("x@guest.invalid", "secret-password-1") as Failure).message)
    }

    @Test
    fun updatedCredentialsAreTheOnesThatSignIn() = runBlocking<Unit> {
        repository.signUp("pilot@example.org", "secret-password-1")
        assertTrue(repository.updateCredentials("captain@example.org", "secret-password-2") is Success)
        // A reserved domain is refused with the bare key email_domain_reserved, and the earlier
        // update stays in force.
        assertEquals("email_domain_reserved", (repository.updateCredentials("c@guest.invalid", "secret-password-3") as Failure).message)
        repository.signOut()
        // After the update, only the new address and password sign in.
        assertTrue(repository.signIn("pilot@example.org", "secret-password-1") is Failure)
        assertTrue(repository.signIn("captain@example.org", "secret-password-2") is Success)
    }

    @Test
    fun unconfirmedSignUpIsPendingAndSignInSaysNotConfirmed() = runBlocking<Unit> {
        // With confirmation required, sign-up returns ConfirmationPending with the address and
        // leaves no session.
        server.confirmEmails = true
        val result = repository.signUp("new@example.org", "secret-password-1")
        assertEquals(ConfirmationPending("new@example.org"), (result as Success).value)
        assertTrue("email not confirmed" in failureText(repository.signIn("new@example.org", "secret-password-1")))
        assertEquals(LoggedOutState, repository.authState.value)
    }

    @Test
    fun signingInRequeuesTheAnswersWhoseSendFailed() = runBlocking<Unit> {
        // A real SQLite database under Robolectric's context gives AnswerSync its game-state and
        // settings storage.
        val db = DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, ApplicationProvider.getApplicationContext(), "aviation.db"))
        val sync = AnswerSync(repository, GameStateRepository(db, true), SupabaseClientHolder(repository.client), SettingsStore(db, "EN"), null, "install-1", Registry())
        val failed = AnswerEvent("q1", true, answeredAt = "2026-01-01T00:00:00Z")
        // Placing an event in pendingFailed simulates a send that failed before the sign-in.
        sync.pendingFailed += failed
        repository.answerSync = sync
        repository.signUp("pilot@example.org", "secret-password-1")
        awaitState { it is AuthenticatedState }
        // After sign-in the failed event is moved back to pendingAnswers and the failed list
        // emptied, so it is sent again.
        assertEquals(listOf(failed), sync.pendingAnswers)
        assertTrue(sync.pendingFailed.isEmpty())
    }
}
