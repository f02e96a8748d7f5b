/*
 * Draws one small themed element per instance, as a callback taking a Composer and an int of
 * change bits, with the branch chosen by mode. Modes 0 and 2 pass the label to r3_2.b. Mode 0 uses
 * the text colour and the i_2.A(13) and i_2.A(18) arguments. Mode 2 uses the soft text colour and
 * passes 2 and 1 where mode 0 passes 0. Mode 1 passes the i_2.o() icon to j0_2.b in the soft
 * colour. The default mode passes the back-arrow icon in the text colour, with the label as the
 * second argument.
 */
package app.schools;

import app.theme.ThemeTokens;
import app.ui.text.AppTheme;
import app.util.AppUtils;
import d2.f_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import w0.j0_2;
import w0.r3_2;
import w1.z_2;
import w8.i_2;
import z0.Composer;

public final class LocationSettingsContent implements Function2 {
    public final int mode;
    public final String label;
    public final ThemeTokens settings;

    /**
     * mode is fixed at 2, so this instance always draws the label through r3_2.b in the soft text
     * colour.
     */
    public LocationSettingsContent(ThemeTokens themeTokens, String str) {
        this.mode = 2;
        this.settings = themeTokens;
        this.label = str;
    }

    /**
     * Any mode other than 0, 1 or 2 falls into the back-arrow branch.
     */
    public LocationSettingsContent(String str, ThemeTokens themeTokens, int i) {
        this.mode = i;
        this.label = str;
        this.settings = themeTokens;
    }

    @Override // jd.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ThemeTokens themeTokens = this.settings;
        String str = this.label;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The low two change bits drive the S call. For changed = 2 it gets 0 and false.
                // For changed = 3 it gets 1 and true. When S returns false, the branch skips
                // drawing and calls V instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long text = themeTokens.text;
                    runtime.CompositionLocal compositionLocal = AppTheme.shapes;
                    // The long colour token is narrowed to int, keeping only its low 32 bits,
                    // before it is passed to z_2.c. Every branch does the same.
                    long v = z_2.c((int) text);
                    r3_2.b(str, null, v, null, i_2.A(13), null, null, 0L, null, i_2.A(18), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    return unit;
                }
                composer.V();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    f_2 icon = i_2.o();
                    long softText = themeTokens.softText;
                    runtime.CompositionLocal compositionLocal2 = AppTheme.shapes;
                    // The label is passed as the second argument of j0_2.b next to the icon, not
                    // drawn as visible text.
                    j0_2.b(icon, str, null, z_2.c((int) softText), composer2, 0, 4);
                    return unit;
                }
                composer2.V();
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    long softText2 = themeTokens.softText;
                    runtime.CompositionLocal compositionLocal3 = AppTheme.shapes;
                    long v3 = z_2.c((int) softText2);
                    r3_2.b(str, null, v3, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer3, 0, 24960, 241658);
                    return unit;
                }
                composer3.V();
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    f_2 backIcon = AppUtils.getArrowBackIcon();
                    long text2 = themeTokens.text;
                    runtime.CompositionLocal compositionLocal4 = AppTheme.shapes;
                    j0_2.b(backIcon, str, null, z_2.c((int) text2), composer4, 0, 4);
                    return unit;
                }
                composer4.V();
                return unit;
        }
    }
}
