package aviation.trainer.host

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs a suspending call off the test's (main) thread while the main looper runs, as on a device: Play services'
 * task callbacks (GuestBlockStore's read) arrive through the main looper, which a blocked test thread would stop.
 */
fun <T> withMainLooper(block: suspend CoroutineScope.() -> T): T {
    val call = CoroutineScope(Dispatchers.Default).async(block = block)
    while (!call.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { call.await() }
}
