package app.schools

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object FlightSchoolCache {
    @Volatile private var cached: FlightSchoolDb? = null
    private val mutex = Mutex()

    /**
     * Returns null if the catalog fails to load; null is never cached, so a later call retries.
     */
    suspend fun load(context: Context): FlightSchoolDb? {
        // Lock-free fast path; @Volatile makes a value stored by another coroutine visible here.
        cached?.let { return it }
        return mutex.withLock {
            // Another caller may have finished loading while this one waited for the lock
            cached ?: withContext(Dispatchers.IO) {
                FlightSchoolCatalog.load(context)
            }?.also { cached = it }
        }
    }
}
