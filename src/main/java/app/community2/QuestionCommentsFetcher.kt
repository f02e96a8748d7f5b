/*
 * Fetches one question's comments for a language through a Postgrest RPC, turning a signed-out
 * session, a failed call or an undecodable response into an empty list.
 */
package app.community2

import aviation.trainer.data.community.CommentRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Loads the comments of a question in the given language via
 * `list_question_comments`.
 */
internal class QuestionCommentsFetcher(
    private val repo: ProfileRepository,
    private val questionId: String,
    private val language: String,
) {
    suspend fun load(): List<CommentRow> {
        if (repo.client.auth.currentUserOrNull() == null) return emptyList()
        return try {
            val rows = repo.client.postgrest.rpc(
                "list_question_comments",
                buildJsonObject {
                    put("p_question_id", questionId)
                    put("p_lang", language)
                },
            ).decodeList<CommentRow>()
            rows
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
