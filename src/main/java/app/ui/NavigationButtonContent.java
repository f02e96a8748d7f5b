/*
 * Renders one of three button contents, chosen by the case index: an icon with the label for
 * "common.back", another icon with the label for "play.quit", or text alone with the label for
 * "community.blockUser". Labels come from the shared labelResolver and colors from the shared
 * ThemeTokens, both read on each call. Each case first passes bits of the second argument to
 * composer.S. It then either renders or calls composer.V, and returns b0_2.a.
 */
package app.ui;

import app.theme.ThemeTokens;
import app.ui.text.AppTheme;

import jd.l_2;
import jd.p_2;

import tc.b0_2;

import w0.j0_2;
import w0.r3_2;

import w1.z_2;

import w8.i_2;

import z0.h0_2;
import z0.j2_2;

public final class NavigationButtonContent implements p_2 {
    /**
     * Only 2 and 4 differ from the rest. Cases 0, 1, 3, 5, 6 and 7, and every other value
     * including negatives, take the back-label branch.
     */
    public final int caseIndex;
    /**
     * Called with a string key. Its result is cast to String, so a resolver that returns anything
     * else makes that cast throw.
     */
    public final l_2 labelResolver;
    /**
     * Supplies text for the icon tints and wrongBg for the block-user text. Both are read from
     * this object at invoke time.
     */
    public final ThemeTokens settings;

    public NavigationButtonContent(l_2 labelResolver, ThemeTokens settings, int i) {
        this.caseIndex = i;
        this.labelResolver = labelResolver;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b0_2 unit = b0_2.a;
        switch (this.caseIndex) {
            case 0:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    // The first argument to S is bit 0 of the flag. The second is false only when
                    // the low two bits equal 2. So 2 gives (0, false), 3 gives (1, true) and 0
                    // gives (0, true).
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        d2.f_2 icon = v8.b_2.s();
                        String label = (String) this.labelResolver.invoke("common.back");
                        // The long color token is cast to int, keeping its low 32 bits, before
                        // z_2.c receives it.
                        long text = this.settings.text;
                        j2_2 shapes = AppTheme.shapes;
                        // The third argument is null. Every icon branch makes this same call and
                        // differs only in the icon and the label key.
                        j0_2.b(icon, label, null, z_2.c((int) text), composer, 0, 4);
                    } else {
                        // When S returns false nothing is rendered for this branch. V is called
                        // and the method still returns b0_2.a.
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        d2.f_2 icon = v8.b_2.s();
                        String label = (String) this.labelResolver.invoke("common.back");
                        long text = this.settings.text;
                        j2_2 shapes = AppTheme.shapes;
                        j0_2.b(icon, label, null, z_2.c((int) text), composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // Unlike the other branches, this one shows no icon; the resolved label
                        // goes to r3_2.b as text.
                        String label = (String) this.labelResolver.invoke("community.blockUser");
                        // The block-user text takes its color from wrongBg. It is the only branch
                        // not tinted with the text token.
                        long wrongBg = this.settings.wrongBg;
                        j2_2 shapes = AppTheme.shapes;
                        // Only the label, color and composer vary here; the remaining arguments
                        // are constants.
                        r3_2.b(label, null, z_2.c((int) wrongBg), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        d2.f_2 icon = v8.b_2.s();
                        String label = (String) this.labelResolver.invoke("common.back");
                        long text = this.settings.text;
                        j2_2 shapes = AppTheme.shapes;
                        j0_2.b(icon, label, null, z_2.c((int) text), composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // Case 4 alone takes its icon from i_2.o and asks for the play.quit key;
                        // the tint still comes from the text token.
                        d2.f_2 icon = i_2.o();
                        String label = (String) this.labelResolver.invoke("play.quit");
                        long text = this.settings.text;
                        j2_2 shapes = AppTheme.shapes;
                        j0_2.b(icon, label, null, z_2.c((int) text), composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        d2.f_2 icon = v8.b_2.s();
                        String label = (String) this.labelResolver.invoke("common.back");
                        long text = this.settings.text;
                        j2_2 shapes = AppTheme.shapes;
                        j0_2.b(icon, label, null, z_2.c((int) text), composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        d2.f_2 icon = v8.b_2.s();
                        String label = (String) this.labelResolver.invoke("common.back");
                        long text = this.settings.text;
                        j2_2 shapes = AppTheme.shapes;
                        j0_2.b(icon, label, null, z_2.c((int) text), composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        d2.f_2 icon = v8.b_2.s();
                        String label = (String) this.labelResolver.invoke("common.back");
                        long text = this.settings.text;
                        j2_2 shapes = AppTheme.shapes;
                        j0_2.b(icon, label, null, z_2.c((int) text), composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        d2.f_2 icon = v8.b_2.s();
                        String label = (String) this.labelResolver.invoke("common.back");
                        long text = this.settings.text;
                        j2_2 shapes = AppTheme.shapes;
                        j0_2.b(icon, label, null, z_2.c((int) text), composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
