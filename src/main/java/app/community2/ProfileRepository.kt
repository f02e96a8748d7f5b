package app.community2

import aviation.trainer.data.community.MyProfile
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository wrapper around the Supabase client.
 */
class ProfileRepository(val client: SupabaseClient) {

    /** Ensures a pilot name on the server and returns the profile's username if it is set. */
    suspend fun resolvePilotName(userId: String): String? {
        // Generate guest pilot names server-side when needed; other failures are ignored
        try { client.postgrest.rpc("ensure_guest_pilot_name") } catch (e: CancellationException) { throw e } catch (_: Throwable) { }
        // A failed fetch is treated like a missing profile, so both give null.
        val me = runCatching { fetchProfile(userId) }.getOrNull()
        // Blank or whitespace-only usernames count as unset.
        val name = me?.username?.takeIf { !it.isNullOrBlank() }
        return name
    }

    suspend fun fetchProfile(id: String): MyProfile? {
        val res = client.postgrest
            .from("profiles")
            .select(columns = Columns.ALL) { filter { eq("id", id) }; limit(1) }
        // Null when no row has this id.
        return res.decodeList<MyProfile>().firstOrNull()
    }

    /** The signed-in user's profile; null without a signed-in user or without a row. */
    suspend fun fetchMyProfile(): MyProfile? {
        val uid = client.auth.currentUserOrNull()?.id ?: return null
        return fetchProfile(uid)
    }

    /** Resolves the pilot name of the signed-in user on the IO dispatcher. */
    suspend fun currentPilotName(): String? = withContext(Dispatchers.IO) {
        // Without a signed-in user, returns null before any server call.
        val uid = client.auth.currentUserOrNull()?.id ?: return@withContext null
        resolvePilotName(uid)
    }

    /**
     * Called by LoginEmailSubmitter after a sign-in or sign-up with keepProgress set. No code sets keepProgress
     * and the first commit names no server function that merges a guest's progress, so there is nothing to call.
     */
    suspend fun mergeGuestProgress(): Unit = throw UnsupportedOperationException("merging guest progress has no server function")

    companion object {
        /**
         * 3 to 20 ASCII letters, digits or underscores; e.g. "ab" and "pilot-1" fail.
         */
        val USERNAME_PATTERN: Regex = Regex("^[A-Za-z0-9_]{3,20}$")

        /** Whether [name] is a username the profiles table takes (UserActionCoroutine checks it before the update). */
        fun isValidUsername(name: String): Boolean = USERNAME_PATTERN.matches(name)
    }
}
