/*
 * Wraps one of two composable bodies as a two-argument callback, with the kind fixed by whichever
 * constructor built it. Kind 0 forwards the stored list, modifier and spacing to RotatingHeadline.
 * Kind 1 lays out the stored content and data through y.c_2.a, using a fixed size from w0.g_2.c
 * and the stored spacing.
 */
package app.drifter;

import java.io.Serializable;
import java.util.ArrayList;

public final class ChartBlock implements jd.p_2 {
    // selects which of the two composable bodies this instance runs
    public final int kind;
    public final Serializable content;
    public final Object data;
    public final float spacing;

    public ChartBlock(float f, m3.m_2 chartContent, j1.e_2 chartData) {
        this.kind = 1;
        float f2 = w0.g_2.a;
        this.spacing = f;
        this.content = chartContent;
        this.data = chartData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        tc.b0_2 unit = tc.b0_2.a;
        int i = this.kind;
        Object obj3 = this.data;
        Serializable serializable = this.content;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) serializable;
                int updateChangedFlags = z0.p_2.F(1);
                SceneComposablesKt.RotatingHeadline(arrayList, (p1.q_2) obj3, this.spacing, (z0.h0_2) obj, updateChangedFlags);
                break;
            default:
                float f = w0.g_2.c;
                z0.h0_2 composer = (z0.h0_2) obj;
                int intValue = (Integer) obj2;
                // The body runs only when S accepts the low bits of the changed flags in the
                // second argument. Otherwise V is called instead and nothing is emitted.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    y.c_2.a(null, y.i_2.g(f), y.i_2.g(this.spacing), null, 0, 0, j1.k_2.d(879927511, new c0.n_2((m3.m_2) serializable, (j1.e_2) obj3), composer), composer, 1572864, 57);
                    break;
                } else {
                    composer.V();
                    break;
                }
        }
        return unit;
    }

    /**
     * Builds kind 0, where content must be an ArrayList and data a p1.q_2, because invoke casts
     * them back to those types.
     */
    public ChartBlock(ArrayList arrayList, p1.q_2 modifier, float f, int i) {
        this.kind = 0;
        this.content = arrayList;
        this.data = modifier;
        this.spacing = f;
    }
}
