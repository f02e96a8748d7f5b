package app.community2

import aviation.trainer.data.community.PlayerRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Calls the `search_players` RPC with the trimmed query.
 *
 * An empty query returns an empty list without a request, so callers can
 * forward user input directly.
 */
internal class PlayerSearcher(
    private val repo: ProfileRepository,
    private val rawQuery: String,
) {
    suspend fun search(): List<PlayerRow> {
        // Trimming first makes whitespace-only input count as empty, so "  " returns an empty list
        // with no request.
        val q = rawQuery.trim()
        if (q.isEmpty()) return emptyList()
        // Signed-out callers also get an empty list without a request.
        if (repo.client.auth.currentUserOrNull() == null) return emptyList()
        return try {
            val rows = repo.client.postgrest.rpc(
                "search_players",
                buildJsonObject { put("p_query", q) },
            ).decodeList<PlayerRow>()
            rows
        } catch (_: Throwable) {
            // Failures look the same as no matches.
            emptyList()
        }
    }
}
