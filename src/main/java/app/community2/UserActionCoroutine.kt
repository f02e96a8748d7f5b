/*
 * Performs an account action for the signed-in user, using the repository's client and the current
 * session id. Blocking inserts a row into user_blocks and reports success as a Boolean. Renaming
 * trims and validates input, updates the profiles row matching the id, and maps failures onto
 * UsernameResult values.
 */
package app.community2

import aviation.trainer.data.community.UserBlockInsert
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CancellationException

class UserActionCoroutine(private val branch: Int, private val input: String, private val repository: ProfileRepository) {

    // Branch 0 blocks the user given by input; any other branch sets input as the username.
    suspend operator fun invoke(): Any =
        if (branch == 0) blockUser() else updateUsername()

    suspend fun blockUser(): Boolean {
        val client = repository.client
        val id = client.auth.currentUserOrNull()?.id ?: return false
        // A user cannot block their own id, and this is refused before any request.
        if (input == id) return false
        return try {
            client.postgrest.from("user_blocks").insert(UserBlockInsert(id, input))
            true
        } catch (_: Throwable) {
            false
        }
    }

    suspend fun updateUsername(): UsernameResult {
        val client = repository.client
        val desired = input.trim()
        if (!ProfileRepository.isValidUsername(desired)) return UsernameFailure(UsernameError.INVALID)
        val id = client.auth.currentUserOrNull()?.id ?: return UsernameFailure(UsernameError.AUTH_REQUIRED)
        try {
            client.postgrest.from("profiles").update({ set("username", desired) }) {
                filter { eq("id", id) }
            }
            return UsernameUpdated
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; every other error is
            // classified by its described text.
            if (e is CancellationException) throw e
            val text = ErrorText.describe(e)
            // name_blocked is checked first, so a text containing both markers yields BLOCKED; the
            // PostgreSQL unique-violation code, duplicate or the index name mean TAKEN, and
            // anything else means NETWORK.
            return UsernameFailure(
                when {
                    "name_blocked" in text -> UsernameError.BLOCKED
                    "23505" in text || "duplicate" in text || "profiles_username_lower_uidx" in text -> UsernameError.TAKEN
                    else -> UsernameError.NETWORK
                }
            )
        }
    }
}
