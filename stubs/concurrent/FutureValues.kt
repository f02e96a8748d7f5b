// [lib] Stand-in for concurrent.FutureValues (androidx.concurrent's getUninterruptibly under an R8 name; Guava is not on the main class path): waits for the value through interrupts, then restores the interrupt.
package concurrent

import java.util.concurrent.Future

object FutureValues {
    @JvmStatic
    fun getValue(future: Future<*>): Any? {
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
