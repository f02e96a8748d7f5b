// [lib] Stand-in for jb.d_2 (= com.google.android.play.core.integrity.StandardIntegrityManager: a(request) = prepareIntegrityToken; its Task: a(executor, listener) = addOnCompleteListener): plain Play Integrity, which this host lacks: every prepare fails with API_NOT_AVAILABLE (-1).
package jb

import java.util.concurrent.Executor

interface d_2 {
    fun a(request: o_2): Task

    /** A finished task: its result (a provider, a token) or the failure. */
    class Task(val result: Any?, val exception: Exception?) {
        fun a(executor: Executor, listener: (Task) -> Unit) {
            executor.execute { listener(this) }
        }
    }

    /** The manager this host has: Play services are not installed. */
    object Unavailable : d_2 {
        override fun a(request: o_2): Task = Task(null, a_2(-1))
    }
}
