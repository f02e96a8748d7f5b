/*
 * Checks TaggedHolder against a game state saved in a Robolectric-backed SQLite database. It
 * covers the fifty-fifty joker in learn and exam rounds, and theme access from entitlements. Both
 * tests share one repository, and each saves a fresh GameState first, so joker stock and unlocked
 * badges start from known values.
 */
package app.trainer.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data.GameStateRepository
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import app.entitlement.EntitlementRepository
import app.entitlement.EntitlementState
import app.model.PowerUps
import app.model.RoundMode
import app.model.RoundState
import app.model.RoundStatus
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Question
import aviation.trainer.domain.QuestionText
import aviation.trainer.domain.Subject
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.runBlocking
import model.PowerUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jokers in a round and theme access by entitlement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaggedHolderTest {
    /**
     * Built on the SQLDelight Android driver with the Robolectric application context, so what
     * TaggedHolder saves can be read back with readGameState.
     */
    private val repository = GameStateRepository(
        DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, ApplicationProvider.getApplicationContext<Application>(), "aviation.db")),
        true,
    )

    /**
     * A one-question Air Law round with four options. The fifty-fifty test expects option 2 never
     * to be eliminated, so it is the answer the joker must keep. Only the mode varies between
     * callers.
     */
    private fun round(mode: RoundMode) = RoundState(
        Subject.AIR_LAW, mutableListOf(Question("1", Subject.AIR_LAW, 2, mapOf("EN" to QuestionText("q", listOf("a", "b", "c", "d"))))),
        0, 3, 0, 0, 0, 0, 0, 30f, 30f, null, RoundStatus.ACTIVE, mutableSetOf(), false, PowerUps(1, 2, 1), null, mode, mutableListOf(),
    )

    /**
     * Overwrites the repository's _state directly, so hasThemeAccess sees the state the test
     * chooses rather than one fetched from the client.
     */
    private fun entitlements(state: EntitlementState) =
        EntitlementRepository(createSupabaseClient("http://127.0.0.1:9", "anon") { install(Auth); install(Postgrest) })
            .also { it._state.value = state }

    @Test
    fun fiftyFiftyHidesTwoWrongOptionsAndUsesOneStock() = runBlocking {
        // Two fifty-fifty jokers in stock, so the write-back can be checked as 2 - 1 = 1.
        repository.saveState(GameState(fifty = 2))
        val state = TaggedHolder(repository).applyJoker(round(RoundMode.LEARN), PowerUp.FIFTY)
        // Two of the four options are hidden, leaving the kept option and one wrong one.
        assertEquals(2, state.eliminated.size)
        assertFalse(2 in state.eliminated)
        assertEquals(1, state.roundPowerUps.fifty)
        // The use is persisted as well as applied to the round.
        assertEquals(1, repository.readGameState().fifty)
        // In exam mode applyJoker returns a round equal to its input, so the joker changes nothing
        // there.
        val exam = round(RoundMode.EXAM)
        assertEquals(exam, TaggedHolder(repository).applyJoker(exam, PowerUp.FIFTY))
    }

    @Test
    fun onlyAnEntitlementOrABoughtThemeGivesThemeAccess() = runBlocking {
        repository.saveState(GameState())
        // Without an entitlement repository there is no access.
        assertFalse(TaggedHolder(null, repository).hasThemeAccess())
        // Loaded but without full access, access is refused, and the next check shows no badge was
        // unlocked as a side effect.
        assertFalse(TaggedHolder(entitlements(EntitlementState(loaded = true)), repository).hasThemeAccess())
        assertEquals(emptySet<String>(), repository.readGameState().unlockedBadgeIds)

        // With full access the check succeeds and records "theme-stealth" among the unlocked badge
        // ids.
        assertTrue(TaggedHolder(entitlements(EntitlementState(hasFullAccess = true, loaded = true)), repository).hasThemeAccess())
        assertEquals(setOf("theme-stealth"), repository.readGameState().unlockedBadgeIds)
    }
}
