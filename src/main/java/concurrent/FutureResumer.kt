/*
 * Passes the outcome of a ListenableFuture to a suspended coroutine's continuation. A cancelled
 * future cancels the continuation, a value resumes it, and an ExecutionException resumes it with
 * that exception's cause. The mode field chooses how the value is read.
 */
package concurrent

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

/**
 * Mode 0 reads the value through FutureValues.getValue. Any other mode blocks on future.get() on
 * the thread running this Runnable.
 */
class FutureResumer(@JvmField val future: ListenableFuture<*>, @JvmField val continuation: CancellableContinuation<Any?>, @JvmField val mode: Int): Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                val isCancelled = future.isCancelled

                if(isCancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        // Only ExecutionException is turned into a failure here; any other
                        // exception thrown while reading escapes run().
                        continuation.resumeWith(Result.success(FutureValues.getValue(future)))
                    } catch(e: ExecutionException) {
                        val cause = e.cause!!
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }
            else -> {
                if(future.isCancelled) {
                    continuation.cancel(null)
                } else {
                    // keep waiting on get() across interrupts, then restore the interrupt flag
                    var interrupted: Boolean = false

                    // An interrupt during get() does not end the wait. It is remembered and get()
                    // is retried, so the continuation still gets the future's real outcome.
                    while(true) {
                        val value = try {
                            future.get()
                        } catch(e: InterruptedException) {
                            interrupted = true
                            continue
                        } catch(e: Throwable) {
                            // The interrupt flag is restored before rethrowing or resuming, so
                            // code further up the stack still sees the interrupt.
                            if (interrupted){
                                Thread.currentThread().interrupt()
                            }

                            // Other failures, such as CancellationException from a future
                            // cancelled during the wait, are rethrown without resuming the
                            // continuation.
                            if (e !is ExecutionException) {
                                throw e
                            }

                            continuation.resumeWith(Result.failure(e.cause!!))
                            return
                        }

                        if (interrupted){
                            Thread.currentThread().interrupt() // restore interrupt mark
                        }

                        continuation.resumeWith(Result.success(value))
                        return
                    }
                }
            }
        }
    }
}
