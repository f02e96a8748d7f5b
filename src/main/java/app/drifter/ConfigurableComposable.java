/*
 * Replays a stored content lambda and modifier into one of two composables, using the composer
 * passed as the first argument and the stored changed flags with bit 1 set through F. Kinds 0 and
 * 1 take identical paths, as do 2 and every other value. The constructor takes changed before
 * kind, and invoke never reads its second argument.
 */
package app.drifter;

import app.screens.MutableFlag;

public final class ConfigurableComposable implements jd.p_2 {
    // 0 and 1 show the purchase hint, anything else the screen title
    public final int kind;
    public final jd.a_2 content;
    public final p1.q_2 modifier;
    public final int changed;

    public ConfigurableComposable(jd.a_2 content, p1.q_2 modifier, int i, int i2) {
        this.kind = i2;
        this.content = content;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        tc.b0_2 unit = tc.b0_2.a;
        int i = this.kind;
        int i2 = this.changed;
        jd.a_2 content = this.content;
        switch (i) {
            case 0:
                SceneComposablesKt.PurchaseHint(content, this.modifier, (z0.h0_2) obj, z0.p_2.F(i2 | 1));
                break;
            case 1:
                SceneComposablesKt.PurchaseHint(content, this.modifier, (z0.h0_2) obj, z0.p_2.F(i2 | 1));
                break;
            case 2:
                MutableFlag.ScreenTitle(content, this.modifier, (z0.h0_2) obj, z0.p_2.F(i2 | 1));
                break;
            default:
                MutableFlag.ScreenTitle(content, this.modifier, (z0.h0_2) obj, z0.p_2.F(i2 | 1));
                break;
        }
        return unit;
    }
}
