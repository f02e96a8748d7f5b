/*
 * Emits confirmation text in one of two modes, chosen only by the order of the constructor
 * arguments: (provider, text) sets mode 0 and (text, provider) sets mode 1. Mode 0 hands the
 * provider's result for the text to r3_2.b. Mode 1 first passes an optional title to r3_2.b
 * unchanged, then the provider's result for "community.block.confirmBody".
 */
package account.ui;

import w0.r3_2;
import y.r1_2;
import z0.h0_2;

public final class BlockConfirmContent implements jd.p_2 {
    /**
     * Only 0 takes the single-text branch; 1, and any other value, take the default branch.
     */
    public final int mode;
    public final String text;
    public final jd.l_2 textProvider;

    public BlockConfirmContent(String text, jd.l_2 textProvider) {
        this.mode = 1;
        this.text = text;
        this.textProvider = textProvider;
    }

    public BlockConfirmContent(jd.l_2 textProvider, String text) {
        this.mode = 0;
        this.textProvider = textProvider;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                h0_2 composer = (h0_2) composerArg;
                int changed = (Integer) changedArg;
                // The changed bits decide whether anything is emitted: with changed = 2, (2 & 3)
                // != 2 is false and only composer.V() runs; with changed = 0 or 3 the second
                // argument is true and composer.S decides.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The text is used as a lookup key
                    r3_2.b((String) this.textProvider.invoke(this.text), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return tc.b0_2.a;
            }
            default: {
                h0_2 composer = (h0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Unlike mode 0, this branch first stores a measure policy, the key hash, the
                    // local map and the materialized modifier through z0.p_2, each under its own
                    // p2.f_2 key, before any child text.
                    y.r_2 measurePolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    j1.i_2 localMap = composer.l();
                    p1.n_2 modifier = p1.n_2.b;
                    p1.q_2 materialized = p1.a_2.c(modifier, composer);
                    p2.e_2 factory = p2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    z0.p_2.D(measurePolicy, p2.f_2.f, composer);
                    z0.p_2.D(localMap, p2.f_2.e, composer);
                    z0.p_2.D(compositeKeyHash, p2.f_2.g, composer);
                    z0.p_2.z(composer, p2.f_2.h);
                    z0.p_2.D(materialized, p2.f_2.d, composer);
                    String title = this.text;
                    // Here the title goes to r3_2.b as it is, not through the provider; a null
                    // title, or one for which ag.p_2.E0 returns true, skips both the title and the
                    // 6-unit r1_2.f gap after it.
                    if (title != null && !ag.p_2.E0(title)) {
                        composer.a0(170161665);
                        r3_2.b(title, null, 0L, null, 0L, e3.t_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                        y.c_2.g(r1_2.f(modifier, 6), composer);
                        composer.p(false);
                    } else {
                        composer.a0(170309659);
                        composer.p(false);
                    }
                    r3_2.b(((String) this.textProvider.invoke("community.block.confirmBody")), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return tc.b0_2.a;
            }
        }
    }
}
