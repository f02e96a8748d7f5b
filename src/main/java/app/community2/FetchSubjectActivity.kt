/*
 * Fetches per-subject community activity rows through a server RPC on the IO dispatcher.
 */
package app.community2

import aviation.trainer.data.community.SubjectActivityRow
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileRepository.fetchSubjectActivity(): List<SubjectActivityRow> = withContext(Dispatchers.IO) {
    if (client.auth.currentUserOrNull() == null) return@withContext emptyList()
    // A failed call or an undecodable reply also yields an empty list, the same as having no rows.
    runCatching {
        client.postgrest.rpc("community_subject_activity")
            .decodeList<SubjectActivityRow>()
    }.getOrElse { emptyList() }
}
