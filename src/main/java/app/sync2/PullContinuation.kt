/*
 * Holds the suspended state of SessionStore.pullLocked between resumptions: each resume stores the
 * incoming result in this object and re-enters pullLocked with it, so pullLocked reads and updates
 * these fields to carry on. The suppression allows extending the library-internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync2

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

internal class PullContinuation(
    private val owner: SessionStore,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var lock: Mutex? = null
    var savedState: Serializable? = null
    var requestId: String? = null
    var holder: Ref.ObjectRef<*>? = null
    var retryIndex: Int = 0
    var attempt: Int = 0
    var result: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower label bits, so label 2
        // becomes 0x80000002.
        this.resumeLabel = resumeLabel or Integer.MIN_VALUE
        return owner.pullLocked(this)
    }
}
