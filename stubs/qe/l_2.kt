// [lib] Stand-in for qe.l_2 (a kind-merged class: get() = a datatransport dagger Provider; kind 22 = the OnCompleteListener that resumes a continuation with the task's result): plain.
package qe

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class l_2(private val kind: Int, private val target: Any?) : (jb.d_2.Task) -> Unit {
    fun get(): Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun invoke(task: jb.d_2.Task) {
        val continuation = target as Continuation<Any?>
        val failure = task.exception
        if (failure != null) continuation.resumeWithException(failure) else continuation.resume(task.result)
    }
}
