/*
 * applyPowerUp returns a new PowerUps with one count changed, each time starting from (1, 2, 1).
 * FIFTY -1 takes the second count from 2 to 1, FREEZE -5 clamps the first from 1 to 0, and
 * DOUBLE_XP +3 lifts the third from 1 to 4.
 */
package app.model

import model.PowerUp
import org.junit.Assert.assertEquals
import org.junit.Test

class PowerUpsTest {
    @Test
    fun usingALifelineChangesOnlyItsOwnStockAndNeverGoesBelowZero() {
        val stock = PowerUps(1, 2, 1)
        assertEquals(PowerUps(1, 1, 1), stock.applyPowerUp(PowerUp.FIFTY, -1))
        assertEquals(PowerUps(0, 2, 1), stock.applyPowerUp(PowerUp.FREEZE, -5))
        assertEquals(PowerUps(1, 2, 4), stock.applyPowerUp(PowerUp.DOUBLE_XP, 3))
    }
}
