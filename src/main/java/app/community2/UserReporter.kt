/*
 * Files a user report through a Postgrest RPC after checking for a signed-in user other than the
 * target, turning every rejection or error into false.
 */
package app.community2

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Reports a user via the `report_user` RPC. Reporting yourself is refused,
 * and any failure returns false.
 */
internal class UserReporter(
    private val repo: ProfileRepository,
    private val userId: String,
) {
    suspend fun report(): Boolean {
        val me = repo.client.auth.currentUserOrNull()?.id ?: return false
        // Compares raw id strings, so the self-check holds only when both ids use identical text.
        if (userId == me) return false
        return try {
            repo.client.postgrest.rpc(
                "report_user",
                buildJsonObject {
                    put("p_user_id", userId)
                    put("p_reason", null as String?)
                },
            )
            true
        } catch (_: Throwable) {
            false
        }
    }
}
