package a0

import app.core.recordSearchAndRun
import guest.account.BackupMessage

/**
 * R8-merged click actions over a message, an action and a state (only kind 2 is written). Kind 2 is the secure-guest
 * form's "Sign in" under a message that completed (GuestAccessContent's second button): like the form's first button
 * (FlagResetAction kind 1, the typed address) it hands an address on to the login's prefill and runs the action; the
 * address is the message's (the one just secured, since the form clears its fields on completion), else the typed one.
 */
class p_2(private val message: BackupMessage, private val action: jd.a_2, private val state: z0.y0_2, private val kind: Int) : jd.a_2 {
    override fun invoke(): Any {
        if (kind == 2) recordSearchAndRun(message.detail ?: state.value as String?) { action.invoke() }
        return Unit
    }
}
