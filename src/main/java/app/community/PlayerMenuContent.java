/*
 * Draws three small player-card pieces, picked by variant. The first is a three-dot menu icon
 * whose label joins the translated report and block texts with the URL string. The second is a
 * language settings row handed off to SettingsScreen. The third is a centred column with an
 * uppercase caption over a value. Each constructor fixes the variant by its parameter order, and
 * the three pieces share the captured translator, theme tokens and string. The icon and column
 * branches read the change flags and skip their work when the composer reports nothing to run.
 */
package app.community;

import app.account.SettingsScreen;
import app.sync.PathBuilder;
import app.theme.ThemeTokens;
import app.text.layout.TextStyle;
import app.ui.core.ImageVector;
import app.ui.core.ImageVectorBuilder;
import app.ui.text.AppTheme;
import app.ui.text.TextStyles;
import fonts.FontFamily;
import e3.TextStyleDefaults;
import j1.CompositionData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import k9.Icons;
import p1.Alignments;
import p1.Modifier2;
import p1.ModifierCompanion;
import p1.ModifierKt;
import app.trainer.core.SlotGroups;
import app.trainer.core.SlotKeyValue;
import app.trainer.core.SlotKeys;
import kotlin.Unit;
import uc.ArraysKt;
import uc.DecodeResults;
import w0.IconKt;
import w0.TextKt;
import w1.ColorBrush;
import w1.ColorKt;
import w1.ColorValues;
import w8.IconSupport;
import y.Arrangement;
import y.ColumnKt;
import y.Widget;
import z0.Composer;
import z0.ComposerKt;
import runtime.CompositionLocal;
import java.util.Locale;

public final class PlayerMenuContent implements Function2 {
    // 0 draws the menu icon, 1 the language row, any other value the stat column.
    public final int variant;
    public final String $url;
    public final ThemeTokens $this_StatCard;
    public final Function1 $tr;

    /**
     * The parameter order (String, ThemeTokens, Function1, int) selects the language row; the
     * trailing int is not stored.
     */
    public PlayerMenuContent(String str, ThemeTokens themeTokens, Function1 function1, int i) {
        this.variant = 1;
        this.$url = str;
        this.$this_StatCard = themeTokens;
        this.$tr = function1;
    }

    /**
     * The parameter order (Function1, String, ThemeTokens) selects the menu icon.
     */
    public PlayerMenuContent(Function1 function1, String str, ThemeTokens themeTokens) {
        this.variant = 0;
        this.$tr = function1;
        this.$url = str;
        this.$this_StatCard = themeTokens;
    }

    /**
     * The parameter order (Function1, ThemeTokens, String) selects the caption column. Only the
     * order separates this constructor from the one above, so swapping the last two arguments
     * changes what is drawn.
     */
    public PlayerMenuContent(Function1 function1, ThemeTokens themeTokens, String str) {
        this.variant = 2;
        this.$tr = function1;
        this.$this_StatCard = themeTokens;
        this.$url = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ThemeTokens themeTokens = this.$this_StatCard;
        String str = this.$url;
        Function1 function1 = this.$tr;
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // Here the flags are masked with 3 rather than 17. Flags of 2 make the second
                // argument false, and flags of 3 give true with a first argument of 1.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector moreVert = Icons.moreVert;
                    // Icons.moreVert is a static field, so the vector is built on the first call
                    // that finds it null and every later call reuses it.
                    if (moreVert == null) {
                        // Build the three-dot icon once and cache it.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        ColorBrush colorBrush = new ColorBrush(ColorKt.Default);
                        PathBuilder pathBuilder = new PathBuilder(1, false);
                        // The glyph sits in a 24 by 24 viewport. Each moveTo starts one dot at x
                        // 12 (y 8, 10 and 16), and four curve segments with offsets of up to 2
                        // units round it off before close.
                        pathBuilder.moveTo(12.0f, 8.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.smoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.smoothCurveTo(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.smoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 10.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.smoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.smoothCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.smoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 16.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.smoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.smoothCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.smoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, colorBrush);
                        moreVert = imageVectorBuilder.build();
                        Icons.moreVert = moreVert;
                    }
                    CompositionLocal compositionLocal = AppTheme.shapes;
                    // The icon's second argument is one string built from the translated report
                    // and block texts and the URL, joined with " · ". For example, "Report",
                    // "Block" and "pilot42" give "Report · Block · pilot42".
                    IconKt.Icon(moreVert, DecodeResults.joinToString(ArraysKt.asList(new String[]{(String) function1.invoke("community.reportUser"), (String) function1.invoke("community.blockUser"), str}), " \u00b7 ", null, null, null, 62), null, ColorValues.toColor((int) themeTokens.softText), composer, 0, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                // This branch ignores the flags argument and forwards the string, theme and
                // translator with compositeKey(1).
                SettingsScreen.languageRow(this.$url, themeTokens, function1, (Composer) obj, ComposerKt.compositeKey(1));
                break;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The column's measure policy, with top arrangement and horizontal centring,
                    // is built before the node is opened because it is written into the node's
                    // Layout slot below.
                    Widget columnMeasurePolicy = ColumnKt.Column(Arrangement.Top, Alignments.CenterHorizontally, composer2, 48);
                    int hashCode = Long.hashCode(composer2.compoundKey);
                    CompositionData compositionData = composer2.compositionData();
                    Modifier2 rememberModifier = ModifierKt.rememberModifier(ModifierCompanion.Default, composer2);
                    SlotGroups.Groups.getClass();
                    SlotKeyValue slotKeyValue = SlotKeys.NodeSlot;
                    // startReusableNode is matched by endNode(true) after the two texts. Between
                    // them, a new node is created while the composer is inserting, and the
                    // existing one is reused otherwise.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(slotKeyValue);
                    } else {
                        composer2.useNode();
                    }
                    // The node's slots are all written before any child text is emitted.
                    ComposerKt.m367updateimpl(columnMeasurePolicy, SlotKeys.Layout, composer2);
                    ComposerKt.m367updateimpl(compositionData, SlotKeys.Data, composer2);
                    ComposerKt.m367updateimpl(hashCode, SlotKeys.Hash, composer2);
                    ComposerKt.updateSlot(composer2, SlotKeys.EmitSlot);
                    ComposerKt.m367updateimpl(rememberModifier, SlotKeys.ModifierSlot, composer2);
                    // Locale.ROOT keeps the uppercasing the same on every device locale, so "Best
                    // time" becomes "BEST TIME" and a Turkish locale cannot turn i into a dotted
                    // İ.
                    String upperCase = ((String) function1.invoke("stats.bestTime")).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    FontFamily fontFamily = TextStyles.displayFontFamily;
                    // The caption gets an 8 sp emphasis style, the soft text colour, and a 1.6 dp
                    // value in the slot where the other calls pass 0L. The value text below gets
                    // 11 sp and the main text colour.
                    TextStyle emphasisStyle = TextStyles.emphasisStyle(IconSupport.sp(8), TextStyleDefaults.Default);
                    long dp = IconSupport.dp(1.6d);
                    long j = themeTokens.softText;
                    CompositionLocal compositionLocal = AppTheme.shapes;
                    TextKt.Text(upperCase, null, ColorValues.toColor((int) j), null, 0L, null, null, dp, null, 0L, 0, false, 1, 0, emphasisStyle, composer2, 100663296, 24576, 114426);
                    TextStyle emphasisStyle2 = TextStyles.emphasisStyle(IconSupport.sp(11), TextStyleDefaults.Default);
                    TextKt.Text(str, null, ColorValues.toColor((int) themeTokens.text), null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, emphasisStyle2, composer2, 0, 24576, 114682);
                    // This closes the node opened by startReusableNode, so every path that opens
                    // it must reach this call.
                    composer2.endNode(true);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
