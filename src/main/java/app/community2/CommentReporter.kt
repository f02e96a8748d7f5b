/*
 * Reports one comment through a Postgrest RPC when a user is signed in, mapping every outcome to a
 * Boolean instead of letting errors escape.
 */
package app.community2

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Fires a `report_comment` RPC; returns whether the call succeeded. */
internal class CommentReporter(
    private val repo: ProfileRepository,
    private val commentId: String,
) {
    suspend fun report(): Boolean {
        if (repo.client.auth.currentUserOrNull() == null) return false
        return try {
            repo.client.postgrest.rpc(
                "report_comment",
                buildJsonObject {
                    put("p_comment_id", commentId)
                    // The reason key is always sent, carrying an explicit JSON null rather than
                    // being left out.
                    put("p_reason", null as String?)
                },
            )
            true
        } catch (_: Throwable) {
            false
        }
    }
}
