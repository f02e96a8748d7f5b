/*
 * Calls the leaderboard_xp_alltime procedure for a signed-in user and decodes its rows, returning
 * an empty list when nobody is signed in or the call or decoding throws.
 */
package app.community2

import aviation.trainer.data.community.LeaderboardXpRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest

class LeaderboardXpLoader(private val repository: ProfileRepository) {

    suspend fun load(): List<LeaderboardXpRow> {
        if (repository.client.auth.currentUserOrNull() == null) return emptyList()
        return try {
            repository.client.postgrest.rpc("leaderboard_xp_alltime").decodeList<LeaderboardXpRow>()
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
