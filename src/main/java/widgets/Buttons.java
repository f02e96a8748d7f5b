package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import aviation.trainer.components.PrimaryButtonKt;
import kotlin.jvm.functions.Function0;

/**
 * R8's facade name for the screens' main call to action, PrimaryButton (aviation/trainer/components/PrimaryButton.kt):
 * primaryButton($changed, $default, text, onClick, modifier, composer, enabled). $default numbers the original
 * parameters (0 text, 1 onClick, 2 modifier, 3 enabled); PrimaryButton has no enabled, so the button is always on.
 */
public final class Buttons {
    private Buttons() {}

    public static void primaryButton(int changed, int defaults, String text, Object onClick, Object modifier, Composer composer,
            boolean enabled) {
        boolean defaultModifier = (defaults & 4) != 0;
        PrimaryButtonKt.PrimaryButton(text, (Function0) onClick, defaultModifier ? Modifier.Companion : stand.Real.modifier(modifier),
                composer, 0, 0);
    }
}
