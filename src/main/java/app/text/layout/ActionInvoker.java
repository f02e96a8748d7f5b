/*
 * Packs many small two-argument callbacks into one Function2 whose id field picks a switch branch.
 * Ids 0 to 7 and 9 take a SaverScope and a text object and return savable data: either a list
 * built by running fields through AttributeRegistry savers, or a single unwrapped value. Id 8, ids
 * 10 to 28 and any other id take a Composer and an Integer, and either make one drawing call or
 * skip, returning Unit. AttributeRegistry builds its colorAttr and paragraphAttr savers on ids 0
 * and 1, so those branches run whenever those savers save.
 */
package app.text.layout;

import app.birds.BirdColor;
import app.birds.ColorScheme;
import app.birds.HeadType;
import app.data2.Registry;
import app.dispatch.ValuesHolder;
import app.lambdas.AppUtilsKt;
import app.saveable.SaverScope;
import app.text2.IntBox;
import app.text2.PairHolder;
import app.text2.TextHolder;
import app.util.AppUtils;
import aviation.trainer.ui.UiHelpers;
import collections.FeatureFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import geometry.Bounds;
import graphics.ColorKt;
import graphics.ShadowValue;
import pool.Brush;
import ranges.Closeables;
import runtime.Composer;
import runtime.ComposerKt;
import textstyle.TextStyleDefaults;
import units.TextUnit;

import java.util.Map;

public final class ActionInvoker implements Function2 {
    /**
     * Switch selector fixed at construction; ids 0 to 28 have their own branch and any other value
     * falls to the default branch.
     */
    public final int id;

    // Always selects action 8; the argument is ignored.
    public ActionInvoker(int i) {
        this.id = 8;
    }

    /**
     * Casts both arguments to the types its branch expects, so arguments of the wrong kind for
     * this id fail with a ClassCastException; save branches return a list, a map, null or one
     * field, while drawing branches return Unit.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.id;
        // Hoisted for sharing across branches: WHITE is drawn by cases 15 and 17, SUNSET by cases
        // 16 and 25, and Unit is the result of every drawing branch.
        ColorScheme color = ColorScheme.WHITE;
        Unit unit = Unit.INSTANCE;
        ColorScheme color2 = ColorScheme.SUNSET;
        switch (i10) {
            // Flattens a TextSpan into a fixed-order list of 14 entries; each field passed through
            // apply becomes Boolean.FALSE when it is null or its saver returns null, while the
            // literal -1 and fontStyle are stored as they are.
            case 0:
                SaverScope scope = (SaverScope) obj;
                TextSpan span = (TextSpan) obj2;
                // The foreground arrives as a long and is wrapped in ColorKt, as background is
                // below, so both go through alignAttr and so through ColorConverter.
                long foreground = span.colorProvider.getColor();
                TextStyleDefaults defaultStyle = TextStyleDefaults.DEFAULT;
                Brush defaultBrush = Brush.DEFAULT;
                ShadowValue defaultShadow = ShadowValue.DEFAULT;
                // fontSize and letterSpacing are both wrapped in TextUnit and saved with
                // spacingAttr, so their entries come from the same saver and differ only by
                // position, second and eighth.
                return FeatureFlags.toArrayList(new Object[]{
                        AttributeRegistry.apply(new ColorKt(foreground), AttributeRegistry.alignAttr, scope),
                        AttributeRegistry.apply(new TextUnit(span.fontSize), AttributeRegistry.spacingAttr, scope),
                        AttributeRegistry.apply(span.style, AttributeRegistry.paddingAttr, scope),
                        AttributeRegistry.apply(span.fontFamily, AttributeRegistry.decorationAttr, scope),
                        AttributeRegistry.apply(span.fontWeight, AttributeRegistry.textStyleAttr, scope),
                        -1,
                        span.fontStyle,
                        AttributeRegistry.apply(new TextUnit(span.letterSpacing), AttributeRegistry.spacingAttr, scope),
                        AttributeRegistry.apply(span.lineHeight, AttributeRegistry.offsetAttr, scope),
                        AttributeRegistry.apply(span.textDecoration, AttributeRegistry.borderAttr, scope),
                        AttributeRegistry.apply(span.brush, AttributeRegistry.nameAttr, scope),
                        AttributeRegistry.apply(new ColorKt(span.background), AttributeRegistry.alignAttr, scope),
                        AttributeRegistry.apply(span.textIndent, AttributeRegistry.sizeAttr, scope),
                        AttributeRegistry.apply(span.shadow, AttributeRegistry.opacityAttr, scope)
                });
            // Saves the four ParagraphSpan fields with colorAttr in the order span, lineIndent,
            // lineSpacing, alignment; a null field becomes Boolean.FALSE.
            case 1:
                SaverScope scope2 = (SaverScope) obj;
                ParagraphSpan paragraphSpan = (ParagraphSpan) obj2;
                return FeatureFlags.toArrayList(new Object[]{
                        AttributeRegistry.apply(paragraphSpan.span, AttributeRegistry.colorAttr, scope2),
                        AttributeRegistry.apply(paragraphSpan.lineIndent, AttributeRegistry.colorAttr, scope2),
                        AttributeRegistry.apply(paragraphSpan.lineSpacing, AttributeRegistry.colorAttr, scope2),
                        AttributeRegistry.apply(paragraphSpan.alignment, AttributeRegistry.colorAttr, scope2)
                });
            // Two-entry list: the family object unchanged, then the weight boxed in IntValue and
            // saved with StringUtil.intSaver, which becomes Boolean.FALSE if that saver returns
            // null.
            case 2:
                SaverScope scope3 = (SaverScope) obj;
                FontSpan fontSpan = (FontSpan) obj2;
                Object family = fontSpan.family;
                Registry attr = AttributeRegistry.attr8;
                return FeatureFlags.toArrayList(new Object[]{
                        family,
                        AttributeRegistry.apply(new IntValue(fontSpan.weight), StringUtil.intSaver, scope3)
                });
            // Cases 3, 4 and 6 ignore the scope and return the wrapped value of an IntValue,
            // TextHolder or IntBox directly.
            case 3:
                SaverScope scope4 = (SaverScope) obj;
                return ((IntValue) obj2).value;
            case 4:
                SaverScope scope5 = (SaverScope) obj;
                return ((TextHolder) obj2).value;
            // Same shape as case 2: the index is boxed in IntBox and saved with intBoxSaver, and
            // the label follows unchanged.
            case 5:
                SaverScope scope6 = (SaverScope) obj;
                PairHolder pairHolder = (PairHolder) obj2;
                return FeatureFlags.toArrayList(new Object[]{
                        AttributeRegistry.apply(new IntBox(pairHolder.index), StringUtil.intBoxSaver, scope6),
                        pairHolder.label
                });
            case 6:
                SaverScope scope7 = (SaverScope) obj;
                return ((IntBox) obj2).value;
            // An empty map yields null rather than an empty map, so nothing is saved for it; a
            // non-empty map is returned as getValues gave it.
            case 7:
                SaverScope scope8 = (SaverScope) obj;
                Map values = ((ValuesHolder) obj2).getValues();
                return values.isEmpty() ? null : values;
            // No skip test is made here, so the divider is drawn on every call; the Integer is
            // only unboxed.
            case 8:
                Composer dividerComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers.drawDivider(ComposerKt.keyOf(1), dividerComposer);
                return unit;
            // Three-item list of start, center and end; only the center passes through
            // Closeables.clamp with the bounds -0.5 and 0.5, and start and end are stored
            // unchanged.
            case 9:
                SaverScope scope9 = (SaverScope) obj;
                Bounds bounds = (Bounds) obj2;
                return FeatureFlags.toList(new Object[]{
                        bounds.getStart(),
                        Closeables.clamp(bounds.getCenter(), -0.5f, 0.5f),
                        bounds.getEnd()
                });
            // Each drawing branch from here on follows one pattern: the low two bits of the
            // Integer go to shouldExecute, and if it returns true one drawing call runs, otherwise
            // the composer skips to the end of its group.
            case 10:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Worked bits: flags 3 gives shouldExecute(1, true), flags 2 gives (0, false),
                // flags 0 gives (0, true) and flags 6 gives (0, false); the second argument is
                // false exactly when the low two bits are binary 10.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BirdIcons.drawPlain(140, composer, 6);
                } else {
                    // The skip path still returns Unit, so callers get the same result whether or
                    // not anything was drawn.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    // Same badge call as case 18, but with 44 and SKY in place of 46 and LIME.
                    AppUtilsKt.renderStateBadge(44, BirdColor.SKY, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    // Cases 12 and 24 differ only in the first argument and the head type, BALD
                    // versus GOLDEN.
                    BirdIcons.drawHeadType(72, HeadType.BALD, composer3, 54);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    BirdIcons.drawRound(200, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer5 = (Composer) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    BirdIcons.drawLarge(220, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer6 = (Composer) obj;
                int flags6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    // Cases 15, 16 and 25 all call drawColorScheme; 16 and 25 pass the same SUNSET
                    // scheme, with 120 and 110.
                    BirdIcons.drawColorScheme(130, color, composer6, 54);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer7 = (Composer) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                    BirdIcons.drawColorScheme(120, color2, composer7, 54);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer8 = (Composer) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
                    // drawColorOutline is called from cases 17, 19 and 28; cases 19 and 28 pass
                    // identical arguments.
                    BirdIcons.drawColorOutline(90, color, composer8, 54);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer9 = (Composer) obj;
                int flags9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(flags9 & 1, (flags9 & 3) != 2)) {
                    AppUtilsKt.renderStateBadge(46, BirdColor.LIME, composer9, 54);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer10 = (Composer) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(flags10 & 1, (flags10 & 3) != 2)) {
                    BirdIcons.drawColorOutline(70, ColorScheme.PINK, composer10, 54);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer11 = (Composer) obj;
                int flags11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(flags11 & 1, (flags11 & 3) != 2)) {
                    BirdIcons.drawSmall(70, composer11, 6);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer12 = (Composer) obj;
                int flags12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(flags12 & 1, (flags12 & 3) != 2)) {
                    // renderSurfaceLevel2, 3 and 4 are reached from case 21, the default branch
                    // and case 23 respectively.
                    AppUtilsKt.renderSurfaceLevel2(96, composer12, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer13 = (Composer) obj;
                int flags13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(flags13 & 1, (flags13 & 3) != 2)) {
                    AppUtils.drawGlow(110, composer13, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer14 = (Composer) obj;
                int flags14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(flags14 & 1, (flags14 & 3) != 2)) {
                    AppUtilsKt.renderSurfaceLevel4(66, composer14, 6);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer15 = (Composer) obj;
                int flags15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(flags15 & 1, (flags15 & 3) != 2)) {
                    BirdIcons.drawHeadType(68, HeadType.GOLDEN, composer15, 54);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer16 = (Composer) obj;
                int flags16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(flags16 & 1, (flags16 & 3) != 2)) {
                    BirdIcons.drawColorScheme(110, color2, composer16, 54);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer17 = (Composer) obj;
                int flags17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(flags17 & 1, (flags17 & 3) != 2)) {
                    AppUtils.drawRing(76, composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer18 = (Composer) obj;
                int flags18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute(flags18 & 1, (flags18 & 3) != 2)) {
                    AppUtils.drawHalo(88, composer18, 6);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer19 = (Composer) obj;
                int flags19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(flags19 & 1, (flags19 & 3) != 2)) {
                    BirdIcons.drawColorOutline(70, ColorScheme.PINK, composer19, 54);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Any id without its own branch, including negatives and values above 28, lands here
            // and draws renderSurfaceLevel3.
            default:
                Composer composer20 = (Composer) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(flags20 & 1, (flags20 & 3) != 2)) {
                    AppUtilsKt.renderSurfaceLevel3(150, composer20, 6);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Takes the branch from its first argument; the byte only keeps this signature apart from
     * ActionInvoker(int), which fixes id at 8.
     */
    public ActionInvoker(int i, byte b) {
        this.id = i;
    }
}
