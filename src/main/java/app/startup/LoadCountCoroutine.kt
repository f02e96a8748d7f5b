package app.startup

import aviation.trainer.AviationApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

// Number of purchases the billing repository reports, or null when it reports none.
suspend fun AviationApplication.loadCount(): Int? {
    // Only a null result gives null; an empty list gives 0.
    val purchases = billing.restorePurchases() ?: return null
    return purchases.size
}

// Blocking call with an 8 s timeout, run on the IO dispatcher.
suspend fun AviationApplication.loadCountWithTimeout() = runInterruptible(Dispatchers.IO) {
    // runInterruptible interrupts this blocking wait when the coroutine is cancelled.
    apiClient.awaitReady(8000L)
}
