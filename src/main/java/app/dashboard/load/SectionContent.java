/*
 * Passes the stored item list and empty text, together with the composer, to
 * StatsSupport.DetailList. Both variant branches make the same call, so the variant does not
 * change what is rendered.
 */
package app.dashboard.load;

import app.stats.StatsSupport;

import java.util.ArrayList;

import jd.p_2;

import tc.b0_2;

import z0.h0_2;

public final class SectionContent implements p_2 {
    public final int variant;
    /**
     * Stored by reference, so if its owner changes the list before invoke, DetailList receives the
     * changed contents.
     */
    public final ArrayList items;
    public final String emptyText;

    public SectionContent(int i, int i2, String str, ArrayList arrayList) {
        this.variant = i2;
        this.items = arrayList;
        this.emptyText = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                h0_2 composer = (h0_2) obj;
                StatsSupport.DetailList(this.items, this.emptyText, composer, z0.p_2.F(1));
                return b0_2.a;
            default:
                h0_2 composer2 = (h0_2) obj;
                StatsSupport.DetailList(this.items, this.emptyText, composer2, z0.p_2.F(1));
                return b0_2.a;
        }
    }
}
