/*
 * Holds a strings function, a locale and a list, and on invoke passes all three with the composer
 * to one of two StatsSupport cards chosen by variant. Variant 0 renders CohortComparisonCard and
 * any other value renders CoverageCard.
 */
package app.dashboard.load;

import app.stats.StatsSupport;

import java.util.List;

import jd.p_2;

import tc.b0_2;

import z0.h0_2;

public final class ListSectionContent implements p_2 {
    public final List game;
    public final int variant;
    public final String locale;
    public final jd.l_2 strings;

    public ListSectionContent(jd.l_2 function1, String str, List list, int i, int i2) {
        this.variant = i2;
        this.strings = function1;
        this.locale = str;
        this.game = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly, so 1, 2 or any other value all take the default branch and
        // render the coverage card.
        switch (this.variant) {
            case 0:
                h0_2 composer = (h0_2) obj;
                StatsSupport.CohortComparisonCard(this.strings, this.locale, this.game, composer, z0.p_2.F(1));
                return b0_2.a;
            default:
                h0_2 composer2 = (h0_2) obj;
                StatsSupport.CoverageCard(this.strings, this.locale, this.game, composer2, z0.p_2.F(1));
                return b0_2.a;
        }
    }
}
