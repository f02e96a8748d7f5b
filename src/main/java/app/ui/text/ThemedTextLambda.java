/*
 * Composable lambda used by AppTheme.StatusText in two roles, chosen by kind. Kind 0 is the
 * content given to CompositionLocalProvider: it turns the ThemeTokens into a colour spec and
 * passes it to ThemeKeys.provideTheme with Labels.typography, AppTheme.spacing and the modifier.
 * Kind 1 is the restart closure that calls StatusText again with the same tokens and modifier.
 */
package app.ui.text;

import collections.DecodeResults;

import composables.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import graphics.ColorValues;

import java.util.List;

import material.TextStyleFactory;
import material.TextStyleSet;
import material.TextStyleSpec;
import material.ThemeKeys;

import runtime.Composer;
import runtime.ComposerKt;

import app.theme.ThemeTokens;

public final class ThemedTextLambda implements Function2 {
    public final Modifier modifier;
    /**
     * 0 selects the content branch; any other value takes the default branch, the restart path.
     */
    public final int kind;
    public final ThemeTokens stats;

    public ThemedTextLambda(ThemeTokens themeTokens, Modifier modifier) {
        this.kind = 0;
        this.stats = themeTokens;
        this.modifier = modifier;
    }

    // Restart-group variant; the passed flags are not used.
    public ThemedTextLambda(ThemeTokens themeTokens, Modifier modifier, int changed) {
        this.kind = 1;
        this.stats = themeTokens;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // A changed value of 2 gives shouldSkip(0, false) and 3 gives shouldSkip(1, true).
                // The result decides between building the theme and skipping the group.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    ThemeTokens tokens = this.stats;
                    // The list needs at least two entries, because its second element is read with
                    // get(1).
                    List accents = tokens.getColors();
                    // Each long token is cast to int first, so only its low 32 bits become the
                    // colour. accent, text and cardBg each feed several positions.
                    TextStyleSpec textStyleSpecCreate = TextStyleFactory.create(
                            ColorValues.fromInt((int) tokens.accent),
                            ColorValues.fromInt((int) tokens.onAccent),
                            ColorValues.fromInt((int) ((Number) DecodeResults.first(accents)).longValue()),
                            ColorValues.fromInt((int) tokens.text),
                            ColorValues.fromInt((int) tokens.accent),
                            ColorValues.fromInt((int) ((Number) accents.get(1)).longValue()),
                            ColorValues.fromInt((int) tokens.text),
                            ColorValues.fromInt((int) tokens.cardBg),
                            ColorValues.fromInt((int) tokens.text),
                            ColorValues.fromInt((int) tokens.cardBg),
                            ColorValues.fromInt((int) tokens.softText),
                            ColorValues.fromInt((int) tokens.wrongBg),
                            ColorValues.fromInt((int) tokens.line),
                            ColorValues.fromInt((int) tokens.cardBg),
                            ColorValues.fromInt((int) tokens.cardBg),
                            ColorValues.fromInt((int) tokens.cardBg),
                            ColorValues.fromInt((int) tokens.cardBg),
                            1001922512, 65532);
                    TextStyleSet textStyleSet = Labels.typography;
                    ThemeKeys.provideTheme(textStyleSpecCreate, AppTheme.spacing, textStyleSet, this.modifier, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes the fixed flags 385, which have bit 0 set, instead of any stored value.
                // Inside StatusText that bit makes dirty & 1 equal 1.
                AppTheme.StatusText(this.stats, this.modifier, composer2, ComposerKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
