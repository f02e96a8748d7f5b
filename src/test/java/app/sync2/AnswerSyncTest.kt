/*
 * Runs AnswerSync against a SupabaseServer started per test. The sync shares its auth repository,
 * game-state repository and settings store with the test. onAccountChanged adopts a signed-in
 * account and pulls its remote state into the local store. pushGameState and sendAnswers send
 * local data up. creditPurchase adds purchased avgas according to the server's credit status.
 * After each test the sync's scope is cancelled before the server stops, so no sync work remains
 * once it is gone.
 */
package app.sync2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.SupabaseAuthRepository
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data.GameStateRepository
import app.data.SettingsStore
import app.data2.Registry
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import app.entitlement.SupabaseClientHolder
import app.model.AuthenticatedState
import aviation.trainer.data.remote.AnswerEvent
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Subject
import aviation.trainer.domain.SubjectStats
import kotlinx.datetime.LocalDate
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import supabase.SupabaseServer

/** The sync engine against the stand-in server: game-state push and merge, answer batches, owner change, credits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnswerSyncTest {
    private val server = SupabaseServer()
    /**
     * The client's address and anon key both come from this server, so start runs before the
     * client is created.
     */
    private val client = createSupabaseClient(server.start(), server.anonKey) {
        install(Auth)
        install(Postgrest)
    }
    private val auth = SupabaseAuthRepository(client)
    private val db = DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, ApplicationProvider.getApplicationContext(), "aviation.db"))
    private val repository = GameStateRepository(db, true)
    /**
     * The sync gets the same auth and repository the tests use, so whatever a test saves or signs
     * in is what the sync sees.
     */
    private val sync = AnswerSync(auth, repository, SupabaseClientHolder(client), SettingsStore(db, "EN"), null, "install-1", Registry())

    @After
    fun stop() {
        sync.scope.cancel()
        server.stop()
    }

    /** Signs up and hands the new account to the sync, which takes over the local store and pulls. */
    private suspend fun signIn(email: String): String {
        auth.signUp(email, "secret-password-1")
        // Sign-up alone does not mean the state has changed, so this waits up to 5 s for authState
        // to report this mail.
        val state = withTimeout(5_000) { auth.authState.first { (it as? AuthenticatedState)?.user?.email == email } }
        sync.onAccountChanged(state to 0)
        return (state as AuthenticatedState).user.id
    }

    @Test
    fun aPullMergesRemoteAndLocalGainsAndThePushSendsTheResult() = runBlocking<Unit> {
        auth.signUp("pilot@example.org", "secret-password-1")
        val id = withTimeout(5_000) { auth.authState.first { it is AuthenticatedState } as AuthenticatedState }.user.id
        server.seed("user_game_state", """{"user_id":"$id","total_xp":100,"total_answered":10,"total_correct":8,"gems":50,
            "best_streak":3,"daily_streak":1,"last_played_day":"2026-12-01","today_xp":0,"daily_goal_xp":30,"power_up_freeze":1,
            "power_up_fifty":2,"power_up_doublexp":1}""")
        server.seed("user_unlocked_badges", """{"user_id":"$id","badge_id":"first_flight"}""")
        server.seed("user_subject_stats", """{"user_id":"$id","subject_id":"AIR_LAW","answered":10,"correct":8}""")
        // Local gains are saved before the pull: 40 xp, 5 gems and one badge.
        repository.saveState(GameState(totalXp = 40, gems = 5, unlockedBadgeIds = setOf("night_owl")))

        // This call performs the pull and merge, so the state read next already holds the merged
        // result.
        sync.onAccountChanged(auth.authState.value to 0)
        val merged = repository.readGameState()
        // Remote and local are added rather than overwritten: xp 100 + 40 = 140, gems 50 + 5 = 55,
        // and the badges are joined into one set.
        assertEquals(140, merged.totalXp)
        assertEquals(55, merged.gems)
        assertEquals(setOf("first_flight", "night_owl"), merged.unlockedBadgeIds)
        // The pull (j0_2 kind 17) keeps answered and correct apart and reads the day.
        assertEquals(SubjectStats(answered = 10, correct = 8), merged.perSubject[Subject.AIR_LAW])
        assertEquals(LocalDate(2026, 12, 1), merged.lastPlayedDay)

        // After the push the single remote row holds the merged 140 xp, and the local-only badge
        // exists on the server too.
        sync.pushGameState()
        assertTrue(server.rows("user_game_state").single().contains("\"total_xp\":140"))
        assertTrue(server.rows("user_unlocked_badges").any { "night_owl" in it })
    }

    @Test
    fun answersGoUpInOneBatchAndARefusedBatchReturnsToTheQueue() = runBlocking<Unit> {
        val first = AnswerEvent("q1", true, answeredAt = "2026-01-01T10:00:00Z")
        // No account is signed in yet, so sendAnswers leaves the event queued.
        sync.pendingAnswers += first
        sync.sendAnswers()
        assertEquals(listOf(first), sync.pendingAnswers)

        // Once signed in, the earlier q1 and the new q2 both go up. This gives 2 server rows and
        // leaves the pending and failed queues empty.
        signIn("pilot@example.org")
        sync.pendingAnswers += AnswerEvent("q2", false, answeredAt = "2026-01-01T10:01:00Z")
        sync.sendAnswers()
        assertEquals(2, server.rows("answer_events").size)
        assertTrue(sync.pendingAnswers.isEmpty() && sync.pendingFailed.isEmpty())
    }

    @Test
    fun anotherAccountTakingOverClearsTheLocalState() = runBlocking<Unit> {
        signIn("first@example.org")
        // This progress is saved while the first account owns the store.
        repository.saveState(GameState(totalXp = 70))
        auth.signOut()
        signIn("second@example.org")
        // The second account's takeover drops the first account's 70 xp, so the in-memory state is
        // null and a fresh read shows 0.
        assertNull(repository.state)
        assertEquals(0, repository.readGameState().totalXp)
    }

    @Test
    fun aCreditedPurchaseAddsItsAvgasOnceAndADuplicateNothing() = runBlocking<Unit> {
        repository.saveState(GameState(gems = 10))
        val receipt = PurchaseReceipt("avgas_300", "token-1")
        // The return value is the avgas added: 300 for CREDITED on top of 10, then 0 for
        // DUPLICATE, so 310 gems remain.
        assertEquals(300, sync.creditPurchase(receipt, 300, CreditStatus.CREDITED))
        assertEquals(0, sync.creditPurchase(receipt, 300, CreditStatus.DUPLICATE))
        assertEquals(310, repository.readGameState().gems)
    }
}
