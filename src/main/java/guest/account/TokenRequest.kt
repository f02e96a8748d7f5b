/*
 * Sends one token request: it builds the request from the verdict token and the options, submits
 * it to the client, and suspends until the task's listener resumes it with the response. It
 * returns the response's field a.
 */
package guest.account

import integrity.ListenerExecutor as CompletionExecutor
import qe.l_2 as TaskResumeListener
import app.trainer.core.TaggedHolder
import jb.m_2
import kotlinx.coroutines.suspendCancellableCoroutine

internal class TokenRequest(
    private val client: m_2,
    private val errorHandler: TaggedHolder,
) {

    suspend fun requestToken(verdictToken: String): String? {
        return try {
            val options = lb.l_2.t ?: throw NullPointerException("Null verdictOptOut")
            val request = jb.p_2(verdictToken, options)
            val task = client.a(request)
            // Suspend until the task reports its outcome
            val response = suspendCancellableCoroutine<jb.l_2> { continuation ->
                task.a(CompletionExecutor, TaskResumeListener(22, continuation))
            }
            response.a
        } catch (e: jb.a_2) {
            // A client failure of type jb.a_2 is rethrown as the exception built by
            // TaggedHolder.toIntegrityException, tagged "request".
            throw TaggedHolder.toIntegrityException("request", e)
        }
    }
}
