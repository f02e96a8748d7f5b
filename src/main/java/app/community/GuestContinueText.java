/*
 * Draws a button label as one piece of composable text. It looks up a translation key through $tr,
 * choosing the guest-continue key when the prompt is a guest prompt and the retry key otherwise,
 * and colours the result with the theme's accent text colour. The composer and change flags arrive
 * as invoke arguments, and the text is drawn only when the composer says this group must run.
 */
package app.community;

import app.theme.ThemeTokens;
import app.ui.text.AppTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import w0.TextKt;
import w1.ColorValues;
import androidx.compose.foundation.layout.RowScope;
import z0.Composer;
import runtime.CompositionLocal;

public final class GuestContinueText implements Function3 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final Function1 $tr;
    public final LoginPrompt $prompt;
    public final ThemeTokens $this_AppButton;

    public GuestContinueText(Function1 function1, LoginPrompt loginPrompt, ThemeTokens themeTokens, int i) {
        this.variant = i;
        this.$tr = function1;
        this.$prompt = loginPrompt;
        this.$this_AppButton = themeTokens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope columnScope = (RowScope) obj;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                Composer composer = (Composer) obj2;
                // Flags of 16 make the second argument false, because (16 & 17) == 16, and the
                // first argument 0. Flags of 17 give 1 and true. When shouldExecute returns false,
                // the group is skipped instead of drawn.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // For example, a prompt with asGuest true yields
                    // $tr("guest.otherAccount.continueGuest"). The result is cast to String, so
                    // $tr must return one.
                    String str = (String) this.$tr.invoke(this.$prompt.asGuest ? "guest.otherAccount.continueGuest" : "common.retry");
                    long j = this.$this_AppButton.accentText;
                    CompositionLocal compositionLocal = AppTheme.shapes;
                    // The long accentText is narrowed to int before toColor, which keeps only its
                    // low 32 bits. Apart from the string, that colour and the composer, every
                    // argument is null, zero or false.
                    TextKt.Text(str, null, ColorValues.toColor((int) j), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Any variant other than 0 runs these same steps.
            default:
                RowScope columnScope2 = (RowScope) obj;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                Composer composer2 = (Composer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String str2 = (String) this.$tr.invoke(this.$prompt.asGuest ? "guest.otherAccount.continueGuest" : "common.retry");
                    long j2 = this.$this_AppButton.accentText;
                    CompositionLocal compositionLocal2 = AppTheme.shapes;
                    TextKt.Text(str2, null, ColorValues.toColor((int) j2), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
