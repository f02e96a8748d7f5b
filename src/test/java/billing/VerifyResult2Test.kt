/*
 * Checks which combinations of VerifyResult2 fields make isOwnedByOtherAccount true.
 */
package billing

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VerifyResult2Test {
    @Test
    fun onlyAValidUngrantedPurchaseHeldByAnotherAccountCountsAsOwnedElsewhere() {
        // True only with OK, no token, false flag and the owned_by_other_account reason; each
        // later line changes the result, the token with the flag, or the reason, and gets false.
        assertTrue(VerifyResult2(VerifyResult.OK, null, false, "owned_by_other_account", "u2").isOwnedByOtherAccount)
        assertFalse(VerifyResult2(VerifyResult.OK, "t", true, "owned_by_other_account", "u2").isOwnedByOtherAccount)
        assertFalse(VerifyResult2(VerifyResult.REJECTED, null, false, "owned_by_other_account", null).isOwnedByOtherAccount)
        assertFalse(VerifyResult2(VerifyResult.OK, null, false, "expired", null).isOwnedByOtherAccount)
    }
}
