/*
 * Draws progress from the current rank toward the next as a meter, then a SpacedRow holding a
 * ProgressSummaryContent built with the Rating constructor, which shows time to next rank and
 * badge count. The meter uses GameState's total XP and the minXp of the current and next levels.
 * Both ends of the meter are labelled through RankLabels.localize with the stored locale.
 */
package app.dashboard.load;

import app.badge.RankLabels;

import app.drifter.SceneComposablesKt;

import app.model.Rating;

import app.stats.StatsSupport;

import aviation.trainer.domain.GameState;

import jd.q_2;

import tc.b0_2;

import z0.h0_2;

public final class RankProgressContent implements q_2 {
    public final GameState gameState;
    public final int badgeCount;
    public final Rating nextRank;
    public final String locale;
    public final jd.l_2 strings;

    public RankProgressContent(GameState gameState, Rating rating, String str, jd.l_2 function1, int i) {
        this.gameState = gameState;
        this.nextRank = rating;
        this.locale = str;
        this.strings = function1;
        this.badgeCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        h0_2 composer = (h0_2) obj2;
        int changed = (Integer) obj3;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            GameState gameState = this.gameState;
            int totalXp = gameState.getTotalXp();
            Rating currentLevel = gameState.getCurrentLevel();
            Rating rating = this.nextRank;
            // Stays at a full bar when nextRank is null, meaning there is no higher rank.
            float progress = 1.0f;
            if (rating != null) {
                int minXp = rating.minXp;
                int minXp2 = currentLevel.minXp;
                int i = minXp - minXp2;
                // The span is at least 1, so two levels with equal minXp never divide by zero.
                int span = i >= 1 ? i : 1;
                float f = totalXp - minXp2;
                // For example, current minXp 100, next 300 and total 150 give 50 / 200 = 0.25,
                // which is passed to y5.s_2.h with 0.0f and 1.0f.
                progress = y5.s_2.h(f / span, 0.0f, 1.0f);
            }
            // (RankLabels is a holder of statics here: the decompiled read of its INSTANCE is dropped)
            String str = this.locale;
            String currentLabel = RankLabels.localize(str, gameState.getCurrentLevel());
            // The right-hand label is a dash when there is no next rank.
            SceneComposablesKt.MeterBar(progress, currentLabel, rating != null ? RankLabels.localize(str, rating) : "—", null, composer, 0, 8);
            // The badge count and the possibly null next rank are forwarded unchanged into the
            // summary row.
            StatsSupport.SpacedRow((kotlin.jvm.functions.Function3) j1.k_2.d(-94662742, new ProgressSummaryContent(rating, this.strings, this.badgeCount, gameState), composer), composer, 6);
        } else {
            composer.V();
        }
        return b0_2.a;
    }
}
