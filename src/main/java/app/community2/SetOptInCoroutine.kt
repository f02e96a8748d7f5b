/*
 * Writes one opt-in flag at a time to the signed-in user's profiles row on the IO dispatcher and
 * reports the outcome as a Boolean.
 */
package app.community2

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileRepository.setEmailOptIn(value: Boolean): Boolean = withContext(Dispatchers.IO) {
    val uid = client.auth.currentUserOrNull()?.id ?: return@withContext false
    // True means the update call returned without throwing, not that a row changed; any thrown
    // failure gives false.
    runCatching {
        client.postgrest.from("profiles")
            .update({ set("email_opt_in", value) }) { filter { eq("id", uid) } }
        true
    }.getOrElse { false }
}

suspend fun ProfileRepository.setLeaderboardOptIn(value: Boolean): Boolean = withContext(Dispatchers.IO) {
    val uid = client.auth.currentUserOrNull()?.id ?: return@withContext false
    runCatching {
        client.postgrest.from("profiles")
            .update({ set("leaderboard_opt_in", value) }) { filter { eq("id", uid) } }
        true
    }.getOrElse { false }
}
