package app.coroutines

import app.model.AuthenticatedState
import app.startup.SessionManager

/**
 * One class serves many call sites: kind selects the branch. Its app kind that compiles, copied from CaseInvoker.kt
 * (a mixed file whose library kinds stay out): 6, whether the session's user is signed in (GuestLoginFlow's gate).
 * Unlike CaseInvoker.kt, it reads the auth state as `authState.value` (`authState.state` exists nowhere).
 */
public class CaseInvoker(
    @JvmField public val kind: Int,
    @JvmField public val payload: Any
)
    : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            6 -> (payload as SessionManager).api?.authState?.value is AuthenticatedState
            else -> throw IllegalStateException("kind $kind is not built")
        }
}
