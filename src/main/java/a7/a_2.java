/*
 * Draws the achievements header's back-arrow icon from the stored translate function and theme
 * colours when the composer's S check passes, and otherwise calls V so the group is skipped.
 */
package a7;

import app.theme.ThemeTokens;
import kotlin.jvm.functions.Function1;

/** The achievements header's back-button content (kind 0): AchievementParts.backIcon. */
public final class a_2 implements jd.p_2 {
    public final Function1 translate;
    public final ThemeTokens colors;
    public final int kind;

    public a_2(Function1 translate, ThemeTokens colors, int kind) {
        this.translate = translate;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        z0.h0_2 c = (z0.h0_2) composer;
        int flags = (Integer) changed;
        // S receives the low bit and whether the low two bits differ from 2; for example flags 2
        // gives S(0, false).
        if (c.S(flags & 1, (flags & 3) != 2)) {
            AchievementParts.backIcon(translate, colors, c, 0);
        } else {
            c.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
