/*
 * Wraps an f_2 and a text as a callback taking a Composer and an int. The mode selects
 * SchoolUiKt.flagHeader for 0 and SchoolUiKt.locationPrompt for any other value, and both get
 * flags from p_2.F(1).
 */
package app.schools;

import d2.f_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import z0.Composer;
import z0.p_2;

public final class ModifierTextContent implements Function2 {
    public final int mode;
    public final f_2 modifier;
    public final String text;

    /**
     * Only i2 sets the mode. The stored f_2 is handed on as the first argument of either
     * composable.
     */
    public ModifierTextContent(f_2 modifier, String str, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.text = str;
    }

    @Override // jd.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        f_2 icon = this.modifier;
        String str = this.text;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = p_2.F(1);
                SchoolUiKt.flagHeader(icon, str, composer, changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = p_2.F(1);
                SchoolUiKt.locationPrompt(icon, str, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
