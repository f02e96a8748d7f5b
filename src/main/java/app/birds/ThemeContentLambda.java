/*
 * Adapts a two-argument callback to one of two spinner drawers: kind 0 calls Spinners.drawSpinnerA
 * and every other kind calls drawSpinnerB, each with the stored size and scheme.
 */
package app.birds;

import app.spinners.Spinners;

public final class ThemeContentLambda implements jd.p_2 {
    public final int kind;
    public final float size;
    public final ColorScheme scheme;

    public ThemeContentLambda(float size, ColorScheme scheme, int changed, int kind) {
        this.kind = kind;
        this.size = size;
        this.scheme = scheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a z0.h0_2 and the second a Number; other types fail with
        // ClassCastException at these casts.
        z0.h0_2 composer = (z0.h0_2) composerArg;
        switch (this.kind) {
            case 0:
                ((Number) changedArg).intValue();
                Spinners.drawSpinnerA(this.size, this.scheme, composer, z0.p_2.F(55));
                return tc.b0_2.a;
            default:
                ((Number) changedArg).intValue();
                Spinners.drawSpinnerB(this.size, this.scheme, composer, z0.p_2.F(55));
                return tc.b0_2.a;
        }
    }
}
