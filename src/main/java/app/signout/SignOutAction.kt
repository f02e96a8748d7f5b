package app.signout

import androidx.compose.runtime.MutableState
import androidx.lifecycle.j0_2
import app.auth.SupabaseAuthRepository
import app.startup.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The account section's sign-out button (AccountScreenContent), written from its caller: the button is disabled and
 * reads "signing out" while [signingOut] is true; the sign-out itself is the first commit's j0_2 kind 9 (sign out,
 * sync, clear [signingOut], then the callback, which runs only when both succeeded). A failure shows the sign-out
 * prompt ([errorState], whose confirm button signs out again); a success closes it.
 */
class SignOutAction(
    private val guest: Boolean,
    private val errorState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val signingOut: MutableState<Any?>,
    private val repository: SupabaseAuthRepository,
    private val account: SessionManager,
) : functions.Brush {
    override fun invoke(): Any {
        signingOut.value = true
        scope.launch {
            try {
                j0_2(repository, account, { errorState.value = false }, signingOut, 9).invoke(this)
            } catch (e: Exception) {
                errorState.value = true
            }
        }
        return Unit
    }
}
