/*
 * Calls the leaderboard_wrong_today procedure for a signed-in user and decodes its rows, returning
 * an empty list when nobody is signed in or the call or decoding throws.
 */
package app.community2

import aviation.trainer.data.community.LeaderboardWrongRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest

class LeaderboardWrongLoader(private val repository: ProfileRepository) {

    suspend fun load(): List<LeaderboardWrongRow> {
        if (repository.client.auth.currentUserOrNull() == null) return emptyList()
        return try {
            repository.client.postgrest.rpc("leaderboard_wrong_today").decodeList<LeaderboardWrongRow>()
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
