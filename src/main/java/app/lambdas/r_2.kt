package app.lambdas

import app.community2.ProfileRepository
import aviation.trainer.data.auth.AuthJson
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth

/**
 * The session's start step. Without a backend it does nothing. With one, a signed-in user whose
 * profile is not loaded yet gets it reloaded, and a current guest engine is handed to onAuth.
 */
object r_2 {
    @JvmStatic
    suspend fun u(
        client: SupabaseClient?,
        auth: AuthJson?,
        profiles: ProfileRepository?,
        profileMatches: (Any?) -> Any,
        refresh: suspend () -> Any?,
        onAuth: (Any?) -> Any,
    ): Any? {
        if (client == null || profiles == null) return Unit
        val userId = client.auth.currentUserOrNull()?.id
        if (userId != null && profileMatches(userId) != true) refresh()
        if (auth != null) onAuth(auth)
        return Unit
    }
}
