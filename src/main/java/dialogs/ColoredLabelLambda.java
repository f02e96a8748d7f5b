/*
 * Composes, inside a row scope such as a button's content, one Text holding the translated
 * "paywall.signInCta" key in the theme's accent text colour. When the composer reports that it
 * need not execute, the code skips to the group's end and composes nothing.
 */
package dialogs;

import androidx.compose.foundation.layout.RowScope;
import app.theme.ThemeTokens;
import color.ColorValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import material.TextKt;
import runtime.Composer;

/**
 * A button's label: the sign-in call to action in the theme's accent text colour. Moved out of
 * account/ui/ScreenContentLambda.java (its kind 4, the one kind callers name ColoredLabelLambda).
 */
public final class ColoredLabelLambda implements Function3 {
    public final int caseId;
    public final Function1 stringResolver;
    public final ThemeTokens uiState;

    public ColoredLabelLambda(Function1 function1, ThemeTokens themeTokens, int n) {
        this.caseId = n;
        this.stringResolver = function1;
        this.uiState = themeTokens;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        ThemeTokens themeTokens = this.uiState;
        Function1 function1 = this.stringResolver;
        RowScope layoutScope = (RowScope)object;
        Composer composer = (Composer)object2;
        int n14 = (Integer)object3;
        // Throws a NullPointerException for a null scope before anything is composed.
        layoutScope.getClass();
        // The mask keeps bits 0 and 4: flags 16 skip, while 17 or 1 compose.
        if (!composer.shouldExecute(n14 & 1, (n14 & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return unit;
        }
        object3 = (String)function1.invoke("paywall.signInCta");
        // accentText is a long, and the cast keeps its low 32 bits before colorOf turns them into
        // the colour value that Text takes.
        long l = themeTokens.accentText;
        long l14 = ColorValues.colorOf((int)l);
        TextKt.Text((String)object3, null, l14, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        return unit;
    }
}
