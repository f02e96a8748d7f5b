package aviation.trainer.data.entitlement

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The welcome offer's countdown (what PurchaseHint's offer line rests on) counts on the server's clock and hides an ended or broken offer. */
class WelcomeOfferCountdownTest {
    private fun row(endsAt: String?, active: Boolean = true) =
        WelcomeOfferRow(active, "bzf", endsAt, "2026-01-01T10:00:00Z")

    @Test
    fun remainingTimeIsServerTimeToTheEndAndAnEndedOrBrokenOfferIsHidden() {
        val offer = row("2026-01-01T10:05:00Z").countdown()!!
        assertEquals(300L, offer.secondsLeftAtFetch)
        assertEquals("bzf", offer.productId)
        assertNull(row("2026-01-01T10:00:00Z").countdown())
        assertNull(row("2026-01-01T09:59:00Z").countdown())
        assertNull(row("soon").countdown())
        assertNull(row("2026-01-01T10:05:00Z", active = false).countdown())
    }
}
