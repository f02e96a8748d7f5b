/*
 * Holds the app's fixed type scale and a composable that shows text as an uppercased,
 * theme-coloured caption. styledLabel reads the ThemeTokens from AppTheme's composition local and
 * draws through TextKt.Text with TextStyles.captionStyle. On leaving its restart group it stores a
 * TextLabelLambda that calls it again with the values it resolved.
 */
package app.ui.text;

import dimens.Dimens;

import fonts.TextStyleDefaults;

import graphics.ColorValues;

import java.util.Locale;

import material.TextKt;
import material.TextStyleSet;

import runtime.CacheKey;
import runtime.Composer;

import app.theme.ThemeTokens;

import app.text.layout.TextStyle;

import ui.Modifier2;
import ui.ModifierCompanion;

public abstract class Labels {
    /**
     * Fifteen styles in constructor order. Six use the display family at sizes from 72 down to 20
     * sp. Three use the default family at 22, 16 and 14 sp with explicit weights. Three weightless
     * body sizes follow at 16, 14 and 12 sp. The last three are bold mono with letter spacing 0,
     * 0.2 and 0.3 sp.
     */
    public static final TextStyleSet typography = new TextStyleSet(
            new TextStyle(0L, Dimens.sp(72), TextStyleDefaults.normal, TextStyles.displayFontFamily, 0L, 0, Dimens.sp(76), 16646105),
            new TextStyle(0L, Dimens.sp(56), TextStyleDefaults.normal, TextStyles.displayFontFamily, 0L, 0, Dimens.sp(60), 16646105),
            new TextStyle(0L, Dimens.sp(40), TextStyleDefaults.normal, TextStyles.displayFontFamily, 0L, 0, Dimens.sp(44), 16646105),
            new TextStyle(0L, Dimens.sp(32), TextStyleDefaults.normal, TextStyles.displayFontFamily, 0L, 0, Dimens.sp(36), 16646105),
            new TextStyle(0L, Dimens.sp(26), TextStyleDefaults.normal, TextStyles.displayFontFamily, 0L, 0, Dimens.sp(30), 16646105),
            new TextStyle(0L, Dimens.sp(20), TextStyleDefaults.normal, TextStyles.displayFontFamily, 0L, 0, Dimens.sp(24), 16646105),
            new TextStyle(0L, Dimens.sp(22), TextStyleDefaults.bold, TextStyles.defaultStyle, 0L, 0, Dimens.sp(28), 16646105),
            new TextStyle(0L, Dimens.sp(16), TextStyleDefaults.bold, TextStyles.defaultStyle, 0L, 0, Dimens.sp(22), 16646105),
            new TextStyle(0L, Dimens.sp(14), TextStyleDefaults.medium, TextStyles.defaultStyle, 0L, 0, Dimens.sp(20), 16646105),
            new TextStyle(0L, Dimens.sp(16), null, TextStyles.defaultStyle, 0L, 0, Dimens.sp(24), 16646109),
            new TextStyle(0L, Dimens.sp(14), null, TextStyles.defaultStyle, 0L, 0, Dimens.sp(20), 16646109),
            new TextStyle(0L, Dimens.sp(12), null, TextStyles.defaultStyle, 0L, 0, Dimens.sp(16), 16646109),
            new TextStyle(0L, Dimens.sp(14), TextStyleDefaults.bold, TextStyles.monoFontFamily, Dimens.sp(0), 0, Dimens.sp(20), 16645977),
            new TextStyle(0L, Dimens.sp(12), TextStyleDefaults.bold, TextStyles.monoFontFamily, Dimens.spOf(0.2), 0, Dimens.sp(16), 16645977),
            new TextStyle(0L, Dimens.sp(11), TextStyleDefaults.bold, TextStyles.monoFontFamily, Dimens.spOf(0.3), 0, Dimens.sp(14), 16645977));

    public static final void styledLabel(String text, Modifier2 modifier, long color, long fontSize, Composer composer, int changed) {
        int dirty;
        text.getClass();
        composer.startRestartGroup(-212493815);
        if ((changed & 6) == 0) {
            // The composer compares text with its last value and adds 4 if it changed or 2 if not.
            // If the caller already set any bit in 6, its flags are kept as they are.
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Worked example: with changed 0 and text unchanged, dirty is 2 and flags becomes 3250.
        // Since 3250 & 1171 is 1170, the second shouldSkip argument below is false.
        int flags = ((changed & 384) == 0 ? dirty | 176 : dirty | 48) | 3072;
        Modifier2 resolvedModifier = modifier;
        if (!composer.shouldSkip(flags & 1, (flags & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Runs on the first call, or whenever the defaults are invalid. The passed color, font
            // size and modifier are replaced by the theme's softText, 11 sp and the companion
            // modifier.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // Only the low 32 bits of softText are used.
                color = ColorValues.fromInt((int) ((ThemeTokens) composer.consume(AppTheme.getShapes())).softText);
                fontSize = Dimens.sp(11);
                // Clears the bits in 896, so the flags & 1008 later passed to Text no longer
                // carries them.
                flags &= -897;
                resolvedModifier = ModifierCompanion.instance;
            } else {
                composer.skipToGroupEnd();
                flags &= -897;
            }
            composer.endDefaults();
            // Locale.ROOT makes the uppercasing the same whatever the device locale, instead of
            // following a locale's own case rules.
            String strUpperCase = text.toUpperCase(Locale.ROOT);
            strUpperCase.getClass();
            TextKt.Text(strUpperCase, resolvedModifier, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.captionStyle(fontSize), composer, flags & 1008, 0, 131064);
        }
        CacheKey scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // Stores the resolved modifier, color and fontSize. A restart therefore reuses the
            // theme-derived values rather than the ones first passed in.
            scopeEndRestartGroup.block = new TextLabelLambda(text, resolvedModifier, color, fontSize, changed);
        }
    }
}
