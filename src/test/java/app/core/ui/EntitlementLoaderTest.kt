/*
 * Builds EntitlementLoader from the application's billing and session manager and checks what the
 * construction leaves in billing.state's restoreMode.
 */
package app.core.ui

import aviation.trainer.AviationApplication
import billing.PurchaseStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Opening the shop clears a finished restore's status but leaves a running restore's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class)
class EntitlementLoaderTest {
    @Test
    fun aFinishedRestoreIsClearedAndARunningOneKept() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        app.billing.setRestoreMode(PurchaseStatus.FEHLGESCHLAGEN)
        // With restoreMode FEHLGESCHLAGEN and false passed, constructing the loader clears
        // restoreMode to null.
        EntitlementLoader(app.billing, app.sessionManager, false, app)
        assertNull(app.billing.state.value.restoreMode)

        app.billing.setRestoreMode(PurchaseStatus.LAEUFT)
        // With LAEUFT and true passed, restoreMode is left as LAEUFT.
        EntitlementLoader(app.billing, app.sessionManager, true, app)
        assertEquals(PurchaseStatus.LAEUFT, app.billing.state.value.restoreMode)
    }
}
