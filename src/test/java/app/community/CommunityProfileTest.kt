/*
 * Drives the community page's profile actions against app code. RulesAction records an accepted
 * rule both in RulesStore and in the community_rules preferences. LaunchedAction runs on a
 * Default-dispatcher scope, sets the username through ProfileRepository and hands its
 * ProfileResult to a callback. Before the first call, the name test seeds a rival profile and
 * signs up on the local Supabase server, since the refusals need a taken name and the update needs
 * a signed-in player.
 */
package app.community

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.community2.ProfileRepository
import app.community2.ProfileResult
import app.community2.UsernameError
import app.community2.UsernameFailure
import app.community2.UsernameUpdated
import aviation.trainer.data.community.MyProfile
import aviation.trainer.host.withSupabaseStandIn
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The community page's profile actions and rules, through the first commit's lambdas. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityProfileTest {
    @Test
    fun acceptingARuleKeepsItAndStoresItUnderItsKey() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A second key adds to the accepted set instead of replacing it, as the two-element set
        // below shows.
        RulesAction(0, context, "comments").invoke()
        RulesAction(0, context, "search").invoke()
        assertEquals(setOf("comments", "search"), RulesStore.Companion.getInstance(context).accepted.value)
        // Mode 0 is Context.MODE_PRIVATE; each rule has its own boolean under
        // community_rules_accepted_ followed by its key.
        val prefs = context.getSharedPreferences("community_rules", 0)
        assertTrue(prefs.getBoolean("community_rules_accepted_comments", false))
        assertTrue(prefs.getBoolean("community_rules_accepted_search", false))
    }

    @Test
    fun theNameActionSetsTheUsernameAndReloadsTheProfileOrReportsTheRefusal() = runBlocking<Unit> {
        withSupabaseStandIn { server, client ->
            val profiles = ProfileRepository(client)
            server.seed("profiles", """{"id":"other","username":"taken_one"}""")
            client.auth.signUpWith(Email) {
                email = "pilot@example.org"
                password = "secret-password-1"
            }
            val profile = z0.p_2.v(null)
            val action = LaunchedAction(CoroutineScope(Dispatchers.Default), profiles, profile, 0)

            // The action reports through a callback, so the result is bridged through a
            // CompletableDeferred; the 10 s timeout fails the test instead of hanging if the
            // callback never fires.
            suspend fun setName(name: String): ProfileResult {
                val done = CompletableDeferred<ProfileResult>()
                action.invoke(name, { result: ProfileResult -> done.complete(result); Unit })
                return withTimeout(10_000) { done.await() }
            }
            assertEquals(UsernameUpdated, setName("sky_rider"))
            assertEquals("sky_rider", (profile.value as MyProfile).username)
            // Taken_One differs from the seeded taken_one only in case and is still refused as
            // TAKEN; "no" is refused as INVALID, and neither refusal changes the stored username.
            assertEquals(UsernameFailure(UsernameError.TAKEN), setName("Taken_One"))
            assertEquals(UsernameFailure(UsernameError.INVALID), setName("no"))
            assertEquals("sky_rider", (profile.value as MyProfile).username)
        }
    }
}
