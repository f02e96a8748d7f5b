/*
 * Reads the signed-in user's own comments directly from the question_comments table, returning an
 * empty list when nobody is signed in or when the query or decoding throws.
 */
package app.community2

import aviation.trainer.data.community.MyCommentRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

/** Latest [limit] non-deleted comments by the current user (across questions). */
internal class MyCommentsFetcher(
    private val repo: ProfileRepository,
    private val limit: Int,
) {
    suspend fun load(): List<MyCommentRow> {
        val uid = repo.client.auth.currentUserOrNull()?.id ?: return emptyList()
        return try {
            repo.client.postgrest.from("question_comments")
                .select(Columns.list("id", "question_id", "body", "created_at")) {
                    filter {
                        eq("user_id", uid)
                        eq("deleted", false)
                    }
                    // Descending order by created_at is applied before the cap, so the cap keeps
                    // the newest rows.
                    order("created_at", Order.DESCENDING)
                    // The Int limit is widened to Long for the builder; with limit 5, the five
                    // most recent matching rows come back.
                    limit(limit.toLong())
                }
                .decodeList<MyCommentRow>()
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
