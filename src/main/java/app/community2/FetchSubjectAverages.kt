/*
 * Fetches per-subject average statistics through a server RPC on the IO dispatcher, only when a
 * user is signed in.
 */
package app.community2

import aviation.trainer.data.community.SubjectAverageRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileRepository.fetchSubjectAverages(): List<SubjectAverageRow> = withContext(Dispatchers.IO) {
    if (client.auth.currentUserOrNull() == null) return@withContext emptyList()
    // Any failure in the call or in decoding becomes an empty list.
    runCatching {
        client.postgrest.rpc("subject_stats_average")
            .decodeList<SubjectAverageRow>()
    }.getOrElse { emptyList() }
}
