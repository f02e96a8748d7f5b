package aviation.trainer

import android.app.Activity
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import io.github.jan.supabase.auth.auth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The community page signed in, from the start, against the Supabase stand-in: the first commit's RulesPageContent
 * with its profile header (username, opt-in), feed tabs, player search and boards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class CommunityPageTest {
    private fun has(activity: Activity, text: String) = assertTrue(AppHost.screen(activity), text in AppHost.texts(activity))

    @Test
    fun usernameOptInBoardsSearchAndFeed() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            val server = HostApplication.server()
            server.seed("profiles", """{"id":"p1","username":"ace_pilot","leaderboard_opt_in":true}""")
            server.seed("user_game_state", """{"user_id":"p1","total_xp":1200}""")
            AppHost.signUp(activity, "pilot@example.org", "secret-pass-1")
            for (part in listOf("Change username", "Comments", "Questions", "Topics", "Nothing here yet.", "Wrong today", "XP", "Flight schools")) {
                has(activity, part)
            }

            // The name: refused as the code refuses it (too short, taken), then set and shown in the header.
            AppHost.tap(activity, "Change username")
            AppHost.type(activity, "Username", "ab")
            AppHost.tap(activity, "Choose username")
            has(activity, "Use 3 to 20 letters, digits or underscores.")
            AppHost.type(activity, "Username", "ace_pilot")
            AppHost.tap(activity, "Choose username")
            has(activity, "This username is already taken.")
            AppHost.type(activity, "Username", "new_pilot")
            AppHost.tap(activity, "Choose username")
            has(activity, "new_pilot")

            // Opting in puts the player on the all-time XP board, below the seeded pilot.
            AppHost.tap(activity, "Show me on the leaderboards")
            val me = (activity.application as AviationApplication).sessionManager.profileRepository!!.client.auth.currentUserOrNull()!!.id
            assertTrue(server.rows("profiles").any { "\"id\":\"$me\"" in it && "\"leaderboard_opt_in\":true" in it })
            AppHost.tap(activity, "XP")
            val texts = AppHost.texts(activity)
            assertTrue(AppHost.screen(activity), texts.indexOf("1. ace_pilot") in 0 until texts.indexOf("2. new_pilot"))
            // Another pilot's row has the first commit's menu icon (PlayerMenuContent), described by what it offers.
            assertTrue(AppHost.screen(activity), "Report pilot · Block pilot · 1. ace_pilot" in AppHost.screen(activity))

            // The search finds a pilot by part of the name; an unknown name gives the empty text.
            AppHost.type(activity, "Search pilots", "ACE")
            has(activity, "ace_pilot")
            has(activity, "1200 XP")
            AppHost.type(activity, "Search pilots", "zzz")
            has(activity, "No pilots found.")

            // The player's comments make the feed: the comment, its question and its subject's activity.
            server.seed("questions", """{"id":"q1","subject_id":"AIR_LAW"}""")
            server.seed("question_comments", """{"id":"c1","question_id":"q1","body":"Check the NOTAMs","user_id":"$me","deleted":false,"created_at":"2026-01-01T10:00:00Z"}""")
            AppHost.back(activity)
            AppHost.tap(activity, "Community")
            has(activity, "Check the NOTAMs")
            AppHost.tap(activity, "Questions")
            has(activity, "1 · Comments")
            AppHost.tap(activity, "Topics")
            has(activity, "Air Law")
            has(activity, "1 · Comments\n1 · pilots")
        }
    }
}
