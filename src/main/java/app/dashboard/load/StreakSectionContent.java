/*
 * Passes the strings function and the GameState, together with the composer, to one of two
 * StatsSupport cards. Variant 0 renders DailyGoalCard and any other value renders OverviewCard.
 */
package app.dashboard.load;

import app.stats.StatsSupport;

import aviation.trainer.domain.GameState;

import jd.p_2;

import tc.b0_2;

import z0.h0_2;

public final class StreakSectionContent implements p_2 {
    public final GameState gameState;
    public final int variant;
    public final jd.l_2 strings;

    public StreakSectionContent(jd.l_2 function1, GameState gameState, int i, int i2) {
        this.variant = i2;
        this.strings = function1;
        this.gameState = gameState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly, so 1 or any other non-zero variant reaches OverviewCard.
        switch (this.variant) {
            case 0:
                h0_2 composer = (h0_2) obj;
                StatsSupport.DailyGoalCard(this.strings, this.gameState, composer, z0.p_2.F(1));
                return b0_2.a;
            default:
                h0_2 composer2 = (h0_2) obj;
                StatsSupport.OverviewCard(this.strings, this.gameState, composer2, z0.p_2.F(1));
                return b0_2.a;
        }
    }
}
