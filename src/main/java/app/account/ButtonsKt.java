package app.account;

import androidx.compose.runtime.Composer;
import app.theme.ThemeTokens;
import kotlin.jvm.functions.Function0;

/**
 * The decompiled settings card's name for settingsButton (SettingsScreen.kt): ThemedButton(label, theme, enabled,
 * onClick) with the caller's composer, $changed and $default (bit 2: enabled), the same JVM shape.
 */
public final class ButtonsKt {
    private ButtonsKt() {}

    public static void ThemedButton(String label, ThemeTokens theme, boolean enabled, Object onClick, Composer composer, int changed,
            int defaults) {
        SettingsScreenKt.settingsButton(label, theme, enabled, (Function0) onClick, composer, changed, defaults);
    }
}
