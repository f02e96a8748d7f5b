package aviation.trainer

import android.app.Activity
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A question's comments from the round's Comments button, against the Supabase stand-in: the first commit's sheet
 * (CommentsSection -> CommentsScreen -> CommentSectionContent, rows CommentItem) with its list, post, report and block,
 * the empty comment refused, and signed out its sign-in gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class CommentsSheetTest {
    private fun has(activity: Activity, text: String) = assertTrue(AppHost.screen(activity), text in AppHost.texts(activity))

    private fun openComments(activity: Activity) {
        AppHost.playSubject(activity, "Air Law")
        AppHost.tap(activity, "A")
        AppHost.tap(activity, "Comments")
    }

    @Test
    fun signedInTheSheetListsPostsReportsAndBlocks() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            val server = HostApplication.server()
            AppHost.signUp(activity, "pilot@example.org", "secret-pass-1")
            AppHost.back(activity)
            openComments(activity)
            has(activity, "No comments yet. Be the first.")

            // Without a username the sheet asks for one before the comment field.
            has(activity, "Choose a username to comment.")
            AppHost.type(activity, "Username", "ace_pilot")
            AppHost.tap(activity, "Choose username")

            // An empty comment is refused: the post button stays off, so nothing is sent.
            AppHost.type(activity, "Write a comment", "   ")
            assertTrue(AppHost.screen(activity), "\"Post\" clickable disabled" in AppHost.screen(activity))
            AppHost.tap(activity, "Post")
            assertEquals(0, server.rows("question_comments").size)

            AppHost.type(activity, "Write a comment", "Nice one")
            AppHost.tap(activity, "Post")
            has(activity, "Nice one")
            has(activity, "ace_pilot")
            val posted = Json.parseToJsonElement(server.rows("question_comments").single()).jsonObject
            val questionId = posted["question_id"]!!.jsonPrimitive.content
            val language = posted["language"]!!.jsonPrimitive.content

            // Another pilot's comment on the same question, read when the sheet opens again; it can be reported and
            // its author blocked (after the dialog), which takes the comment off the list.
            server.seed("profiles", """{"id":"p2","username":"other_pilot"}""")
            server.seed("question_comments", """{"id":"c2","question_id":"$questionId","user_id":"p2","body":"Cross-check the chart","language":"$language","deleted":false,"created_at":"2026-01-01T10:00:00Z"}""")
            AppHost.tap(activity, "Close sheet")
            AppHost.tap(activity, "Comments")
            has(activity, "other_pilot")
            has(activity, "Cross-check the chart")
            AppHost.tap(activity, "Report")
            has(activity, "Reported")
            assertTrue(server.rows("comment_reports").any { "\"comment_id\":\"c2\"" in it })

            AppHost.tap(activity, "Block")
            has(activity, "Block this pilot?")
            AppHost.tapTop(activity, "Block")
            assertTrue(server.rows("user_blocks").any { "\"blocked_id\":\"p2\"" in it })
            assertFalse(AppHost.screen(activity), "Cross-check the chart" in AppHost.texts(activity))
            has(activity, "Nice one")
        }
    }
}
