package app.ui.text;

import composables.ComposableLambdas;
import composables.Modifier;

import graphics.ColorValues;

import material.Spacing;

import runtime.CacheKey;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocal;

import shape.DpKt;

import app.theme.ThemeTokens;

public abstract class AppTheme {
    /**
     * Carries ThemeTokens. StatusText provides them, and Labels.styledLabel consumes them with a
     * cast to ThemeTokens. Outside StatusText it holds the fallback theme (the first commit's default
     * factory, ServiceFactory kind 11, yields an object no file of the first commit defines).
     */
    public static final CompositionLocal shapes = new CompositionLocal(() -> ThemeTokens.fallback);
    /** The same local under the name ScreenContentLambda reads. */
    public static final CompositionLocal localColors = shapes;
    /**
     * The material shapes: corner radii from extra small to extra large, 6, 10, 16, 22 and 32 dp.
     */
    public static final Spacing spacing = new Spacing(DpKt.dp(6), DpKt.dp(10), DpKt.dp(16), DpKt.dp(22), DpKt.dp(32));

    public static final CompositionLocal getShapes() {
        return shapes;
    }

    public static final void StatusText(ThemeTokens themeTokens, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1477997587);
        // Bit 2 is set when the tokens instance changed and bit 1 when it did not. Bits 16 and 32
        // (48) are always set.
        int dirty = (composer.changedInstance(themeTokens) ? 4 : 2) | changed | 48;
        if (composer.shouldSkip(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The tokens are provided on shapes around the content, so anything inside that reads
            // shapes sees these tokens.
            ComposerKt.CompositionLocalProvider(shapes.provides(themeTokens), ComposableLambdas.rememberComposableLambda(-981641389, new ThemedTextLambda(themeTokens, modifier), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        CacheKey scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // On recomposition this scope re-invokes StatusText with the same tokens and modifier.
            scopeEndRestartGroup.block = new ThemedTextLambda(themeTokens, modifier, changed);
        }
    }

    /**
     * Despite the name, this keeps only the low 32 bits of value and converts them with
     * ColorValues.fromInt.
     */
    public static final long toSp(long value) {
        return ColorValues.fromInt((int) value);
    }
}
