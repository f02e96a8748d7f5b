/*
 * Provides the composable content for many small UI slots, most of them a single line of text,
 * with the slot chosen by a case id fixed at construction. invoke receives a layout receiver, the
 * Composer and an integer of changed flags; each branch first asks the composer whether it must
 * run and otherwise skips to the end of the group. Label text comes from the stored string
 * resolver called with a key, and colours come from fields of the stored ThemeTokens passed
 * through ColorValues.colorOf. Case 0 falls out of the switch into the code after it, and any id
 * without its own case, 4 among them, takes the default branch.
 */
package account.ui;

import app.coroutines.MeasurePair;
import app.text.layout.TextLambda;
import app.text.layout.TextStyle;
import app.theme.ThemeTokens;
import app.ui.text.AppTheme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ui.Modifier;
import ui.ModifierCompanion;

import foundation.ModifierKt;

import graphics.OffsetKt;

import shape.DpKt;

import composable.ComposableLambdas;

import material.TextFieldKt;
import material.TextKt;
import material.ThemeHolder;
import material.ThemeKeys;

import color.ColorValues;

import units.TextSizes;

import layout.LayoutKt;
import layout.LayoutScope;
import layout.PaddingKt;

import runtime.ComposerEmpty;
import runtime.Composer;
import runtime.CompositionLocal;

import strings.StringBuilders;

import kotlin.Unit;

public final class ScreenContentLambda implements Function3 {
    public final int caseId;
    /**
     * Called with a key such as common.back; each branch casts the result to String before drawing
     * it.
     */
    public final Function1 stringResolver;
    /**
     * Only colour fields are read from it here: softText, wrongBg, accent, accentText, panel2 and
     * line.
     */
    public final ThemeTokens uiState;

    public ScreenContentLambda(Function1 function1, ThemeTokens themeTokens, int n) {
        this.caseId = n;
        this.stringResolver = function1;
        this.uiState = themeTokens;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The three arguments are the receiver scope, the Composer and the changed flags. The
        // receiver type depends on caseId: MeasurePair for the default branch and cases 3 and 11,
        // LayoutScope for all the others.
        int n = this.caseId;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.companion;
        ThemeTokens themeTokens = this.uiState;
        Function1 function1 = this.stringResolver;
        // In the MeasurePair branches object4 holds the resolved text; in case 3 it first holds
        // the field's modifier.
        Object object4 = null;
        switch (n) {
            default: {
                MeasurePair measurePair = (MeasurePair)object;
                Composer composer = (Composer)object2;
                int n3 = (Integer)object3;
                // Calling getClass() on the receiver throws NullPointerException if it is null, so
                // a missing receiver fails here even though nothing else in the branch uses it.
                measurePair.getClass();
                // Skip test: shouldExecute gets the lowest flag bit and whether the 0x11 bits
                // differ from exactly 0x10. Flags of 16 give (0, false) and flags of 17 give (1,
                // true). When it returns false, the branch calls skipToGroupEnd and returns Unit
                // without drawing anything.
                if (!composer.shouldExecute(n3 & 1, (n3 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The end-of-feed label gets weight 1 through PaddingKt.weight, then
                // LayoutKt.sized with 0, 20 and 1. It uses the link style from the theme consumed
                // through ThemeKeys.theme and the softText colour.
                object4 = (String)function1.invoke("topics.endOfFeed");
                TextStyle textStyle = ((ThemeHolder)composer.consume(ThemeKeys.theme)).styles.link;
                long l = themeTokens.softText;
                CompositionLocal compositionLocal = AppTheme.shapes;
                l = ColorValues.colorOf((int)l);
                TextKt.Text((String)object4, LayoutKt.sized(PaddingKt.weight(companion, 1.0f), 0.0f, 20, 1), l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                return unit;
            }
            case 14: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n4 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n4 & 1, (n4 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // object3 is reused for the label only after its flags were unboxed into n4, so
                // the skip test above still saw the real flags. Every LayoutScope branch follows
                // this order.
                object3 = (String)function1.invoke("settings.unlink");
                // wrongBg colours the destructive labels: unlink here, and deactivate, quit and
                // block user in cases 12, 9 and 2.
                long l = themeTokens.wrongBg;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l2 = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, l2, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 13: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n5 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n5 & 1, (n5 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                object3 = (String)function1.invoke("paywall.signInCta");
                // accent colours the paywall call-to-action labels: this sign-in one and the
                // redeem one in case 8.
                long l = themeTokens.accent;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l3 = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, l3, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 12: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n6 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n6 & 1, (n6 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                object3 = (String)function1.invoke("settings.deactivate");
                long l = themeTokens.wrongBg;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l4 = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, l4, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 11: {
                MeasurePair measurePair = (MeasurePair)object;
                Composer composer = (Composer)object2;
                int n7 = (Integer)object3;
                measurePair.getClass();
                if (!composer.shouldExecute(n7 & 1, (n7 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The disclaimer is the only branch with its own sizes, sp(11) and sp(15), and
                // with a decorated box around the text.
                object4 = (String)function1.invoke("schools.disclaimer");
                long l = themeTokens.softText;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l5 = ColorValues.colorOf((int)l);
                long l6 = TextSizes.sp(11);
                long l7 = TextSizes.sp(15);
                // The modifier chain is built in this order: weight 1, an offset of 14 dp, a
                // panel2 background with ColorValues.shape, a border of width 1 in the line colour
                // with 14 dp, then padding of 14. Each step wraps the previous result, so
                // reordering the steps changes which one applies over which.
                Modifier modifier = PaddingKt.weight(companion, 1.0f);
                float f = 14;
                Modifier background = ModifierKt.background(OffsetKt.offset(modifier, DpKt.dp(f)), ColorValues.colorOf((int)themeTokens.panel2), ColorValues.shape);
                TextKt.Text((String)object4, LayoutKt.padded(ModifierKt.border(1, ColorValues.colorOf((int)themeTokens.line), background, DpKt.dp(f)), f), l5, null, l6, null, null, 0L, null, l7, 0, false, 0, 0, null, composer, 24576, 48, 260072);
                return unit;
            }
            case 10: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n8 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n8 & 1, (n8 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Cases 10 and 6 are identical: both draw common.back in softText with the default
                // style.
                object3 = (String)function1.invoke("common.back");
                long l = themeTokens.softText;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l8 = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, l8, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 9: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n9 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n9 & 1, (n9 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                object3 = (String)function1.invoke("play.quit");
                long l = themeTokens.wrongBg;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l9 = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, l9, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 8: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n10 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n10 & 1, (n10 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                object3 = (String)function1.invoke("paywall.redeemCta");
                long l = themeTokens.accent;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l10 = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, l10, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 7: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n11 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n11 & 1, (n11 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                object3 = (String)function1.invoke("guest.shop.haveAccount");
                // accentText is shared by the account-switch labels: haveAccount here,
                // login.signIn in case 1 and guest.secure.signInInstead after the switch.
                long l = themeTokens.accentText;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l11 = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, l11, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 6: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n12 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n12 & 1, (n12 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                object3 = (String)function1.invoke("common.back");
                long l = themeTokens.softText;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l12 = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, l12, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 5: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n13 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n13 & 1, (n13 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                object3 = (String)function1.invoke("paywall.privacy");
                long l = themeTokens.softText;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l13 = ColorValues.colorOf((int)l);
                // Among the LayoutScope branches, only the privacy label passes the theme's link
                // style instead of null.
                TextKt.Text((String)object3, null, l13, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder)composer.consume(ThemeKeys.theme)).styles.link, composer, 0, 0, 131066);
                return unit;
            }
            case 3: {
                MeasurePair measurePair = (MeasurePair)object;
                Composer composer = (Composer)object2;
                int n15 = (Integer)object3;
                measurePair.getClass();
                if (!composer.shouldExecute(n15 & 1, (n15 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Case 3 draws a text field with weight 1, followed by a hint text.
                object4 = PaddingKt.weight(companion, 1.0f);
                // The change callback is cached in the composer. On the first composition
                // rememberedValue returns ComposerEmpty.EMPTY, so a TextLambda(29) is created and
                // stored, and later recompositions reuse that same instance.
                object3 = composer.rememberedValue();
                if (object3 == ComposerEmpty.EMPTY) {
                    object3 = new TextLambda(29);
                    composer.updateRememberedValue(object3);
                }
                object2 = (Function1)object3;
                // The value passed is always the empty string. The label content is a
                // LabelledTextContent built with 11 and the string resolver, wrapped by
                // composableLambda under the key -202639161.
                TextFieldKt.TextField("", (Function1)object2, (Modifier)object4, false, null, ComposableLambdas.composableLambda(-202639161, new LabelledTextContent(11, function1), composer), null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1576374, 12582912, 8257456);
                // The hint comes from StringBuilders.resolveString with the key
                // community.signInToSearch rather than from a direct resolver call. It is drawn in
                // the theme's hint style with softText.
                object4 = (String)StringBuilders.resolveString(companion, 6, composer, function1, "community.signInToSearch");
                object2 = ((ThemeHolder)composer.consume(ThemeKeys.theme)).styles.hint;
                long l15 = themeTokens.softText;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long color = ColorValues.colorOf((int)l15);
                TextKt.Text((String)object4, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (TextStyle)object2, composer, 0, 0, 131066);
                return unit;
            }
            case 2: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n16 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n16 & 1, (n16 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Each LayoutScope branch has the same shape: the skip test, one resolved key, one
                // colour from ThemeTokens and one Text call with a null style.
                object3 = (String)function1.invoke("community.blockUser");
                long l = themeTokens.wrongBg;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long color = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 1: {
                LayoutScope layoutScope = (LayoutScope)object;
                Composer composer = (Composer)object2;
                int n17 = (Integer)object3;
                layoutScope.getClass();
                if (!composer.shouldExecute(n17 & 1, (n17 & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                object3 = (String)function1.invoke("login.signIn");
                long l = themeTokens.accentText;
                CompositionLocal compositionLocal = AppTheme.shapes;
                long l16 = ColorValues.colorOf((int)l);
                TextKt.Text((String)object3, null, l16, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            // Case 0 has no body, so it leaves the switch and runs the code below, which draws
            // guest.secure.signInInstead. No other case reaches that code, because each one
            // returns inside the switch.
            case 0: 
        }
        LayoutScope layoutScope = (LayoutScope)object;
        Composer composer = (Composer)object2;
        int n18 = (Integer)object3;
        layoutScope.getClass();
        if (!composer.shouldExecute(n18 & 1, (n18 & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return unit;
        }
        object3 = (String)function1.invoke("guest.secure.signInInstead");
        long l = themeTokens.accentText;
        CompositionLocal compositionLocal = AppTheme.shapes;
        long l17 = ColorValues.colorOf((int)l);
        TextKt.Text((String)object3, null, l17, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        return unit;
    }
}
