/*
 * Renders a per-subject answered-count panel in one of three layouts, chosen at each composition.
 * An empty items list shows only the text emptyLabel returns for "stats.empty". With showSubjects
 * set, each SubjectPoint becomes a label and count pair handed to StatsSupport.DetailList.
 * Otherwise a row shows a RotatingHeadline, fed with each subject's accent color and its share of
 * maxValue, beside a weighted legend column. Each branch opens and closes its own replace group,
 * so the layouts do not share composer slots when the chosen branch changes.
 */
package app.dashboard.load;

import app.i18n.Translations;
import app.util.AppUtils;
import app.drifter.SceneComposablesKt;
import app.stats.StatsSupport;
import app.text.layout.TextStyle;
import app.theme.ThemeTokens;
import app.ui.text.AppTheme;
import app.ui.text.TextStyles;

import e3.FontFamily;
import e3.TextStyleDefaults;

import f0.Shapes;

import j1.LocalMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import p.ComposeUtils;

import p1.Alignments;
import p1.ModifierCompanion;
import p1.ModifierMaterializer;
import p1.UiModifier;
import p1.VerticalAlignment;

import app.trainer.core.NodeConstructor;
import app.trainer.core.NodeSetters;

import r.Backgrounds;

import t1.Clipping;

import kotlin.Pair;
import kotlin.Unit;

import uc.DecodeResults;
import uc.ListUtils;

import aviation.trainer.domain.Subject;
import app.model.SubjectPoint;

import w0.TextKt;
import w0.ThemeHolder;
import w0.ThemeKeys;

import w1.Graphics;
import w1.PackedColor;

import w8.TextSizes;

import y.Arrangement;
import y.BoxKt;
import y.ColumnKt;
import y.ColumnMeasurePolicy;
import y.Layouts;
import y.RowKt;
import y.RowMeasurePolicy;
import y.Sizing;
import y.WeightModifier;

import z.Require;

import z0.ComposeSupport;
import z0.GroupComposer;
import z0.LocalKey;

public final class StatsListContent implements Function3 {
    public final ThemeTokens totals;
    /**
     * Selects the DetailList layout over the headline-and-legend layout; it matters only when the
     * list is not empty.
     */
    public final boolean showSubjects;
    /**
     * Maps a key to display text; here it is called only with "stats.empty".
     */
    public final Function1 emptyLabel;
    public final List items;
    /**
     * Translation namespace that Translations.translate receives for every subject short-name key.
     */
    public final String namespace;
    /**
     * Divisor for each subject's fraction in the headline slices; an answered count equal to
     * maxValue gives 1.0.
     */
    public final int maxValue;

    public StatsListContent(List list, Function1 function1, ThemeTokens themeTokens, boolean z, String str, int i) {
        this.items = list;
        this.emptyLabel = function1;
        this.totals = themeTokens;
        this.showSubjects = z;
        this.namespace = str;
        this.maxValue = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GroupComposer composer = (GroupComposer) obj2;
        int intValue = (Integer) obj3;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // The flags in the third argument let the composer skip this body; a skip keeps whatever
        // the chosen layout drew last time.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            List list = this.items;
            boolean empty = list.isEmpty();
            Function1 emptyLabel = this.emptyLabel;
            ThemeTokens totals = this.totals;
            // Emptiness is checked before showSubjects, so an empty list never reaches DetailList
            // or the headline. The empty text uses the theme's body typography in the soft text
            // color.
            if (empty) {
                composer.startReplaceGroup(-2050722287);
                String str = (String) emptyLabel.invoke("stats.empty");
                TextStyle textStyle = ((ThemeHolder) composer.consume(ThemeKeys.localTheme)).typography.body;
                long softText = totals.softText;
                Object localColors = AppTheme.shapes;
                TextKt.Text(str, null, Graphics.color((int) softText), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                boolean showSubjects = this.showSubjects;
                String namespace = this.namespace;
                if (showSubjects) {
                    composer.startReplaceGroup(903685540);
                    Iterable iterable = (Iterable) list;
                    // Holds one label and count pair per point, in list order.
                    ArrayList rows = new ArrayList<>(ListUtils.sizeOrDefault(iterable, 10));
                    for (SubjectPoint point : (Iterable<SubjectPoint>) iterable) {
                        Subject subject = point.getSubject();
                        // Falls back to the subject's own name when the short key does not resolve
                        String label = subject.displayName;
                        // The translated result is compared with the key itself; an equal result
                        // is treated as missing, and the display name stays.
                        String key = ComposeUtils.buildKey("subject.", subject.code, ".short");
                        String resolved = Translations.translate(namespace, key);
                        if (!resolved.equals(key)) {
                            label = resolved;
                        }
                        // Counts are shown as plain decimal strings of getAnswered.
                        String value = String.valueOf(point.getAnswered());
                        rows.add(new Pair(label, value));
                    }
                    // DetailList also receives the translated "stats.empty" text as its second
                    // argument.
                    StatsSupport.DetailList(rows, (String) emptyLabel.invoke("stats.empty"), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(903693505);
                    // Outer row: the headline on the left and the legend column on the right, 16
                    // apart and vertically centered.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(16), centerVertically,
                            composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    UiModifier materialized = ModifierMaterializer.materialize(modifier, composer);
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.set(rowPolicy, NodeSetters.setMeasurePolicy, composer);
                    ComposeSupport.set(locals, NodeSetters.setLocals, composer);
                    ComposeSupport.set(keyHash, NodeSetters.setCompositeKeyHash, composer);
                    ComposeSupport.applyKeyHash(composer, NodeSetters.keyHashUpdate);
                    ComposeSupport.set(materialized, NodeSetters.setModifier, composer);
                    Iterable iterable = (Iterable) list;
                    ArrayList slices = new ArrayList<>(ListUtils.sizeOrDefault(iterable, 10));
                    for (SubjectPoint point : (Iterable<SubjectPoint>) iterable) {
                        // The fraction is answered divided by maxValue in float, so 3 answers out
                        // of 12 gives 0.25; the slice color is the accent of the subject's
                        // palette.
                        Float fraction = (float) point.getAnswered() / this.maxValue;
                        long accent = AppUtils.getPalette(point.getSubject()).accent;
                        Object localColors = AppTheme.shapes;
                        long color = Graphics.color((int) accent);
                        PackedColor boxedColor = new PackedColor(color);
                        slices.add(new Pair(stand.Real.of(boxedColor), fraction));
                    }
                    // Receives one slice for every item, while the legend below iterates only what
                    // DecodeResults.take returns for a limit of 5.
                    SceneComposablesKt.RotatingHeadline(slices, null, 0.0F, composer, 0, 6);
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        Require.require("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the legend column take all the row width left beside
                    // the headline.
                    WeightModifier weighted = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(5),
                            Alignments.centerHorizontally, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocals();
                    UiModifier columnModifier = ModifierMaterializer.materialize(weighted, composer);
                    NodeConstructor columnConstructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(columnConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.set(columnPolicy, NodeSetters.setMeasurePolicy, composer);
                    ComposeSupport.set(columnLocals, NodeSetters.setLocals, composer);
                    ComposeSupport.set(columnKeyHash, NodeSetters.setCompositeKeyHash, composer);
                    ComposeSupport.applyKeyHash(composer, NodeSetters.keyHashUpdate);
                    ComposeSupport.set(columnModifier, NodeSetters.setModifier, composer);
                    composer.startReplaceGroup(-1786235219);
                    // Legend for the first five subjects
                    for (SubjectPoint point : (List<SubjectPoint>) DecodeResults.take(iterable, 5)) {
                        // Each legend entry is its own row node: an 8-wide circular accent dot, a
                        // 6 gap, the name, a 4 gap, then the count in 10 sp bold soft text.
                        RowMeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically,
                                composer, 48);
                        int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap itemLocals = composer.currentLocals();
                        UiModifier itemModifier = ModifierMaterializer.materialize(modifier, composer);
                        NodeConstructor itemConstructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(itemConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(itemPolicy, NodeSetters.setMeasurePolicy, composer);
                        ComposeSupport.set(itemLocals, NodeSetters.setLocals, composer);
                        ComposeSupport.set(itemKeyHash, NodeSetters.setCompositeKeyHash, composer);
                        ComposeSupport.applyKeyHash(composer, NodeSetters.keyHashUpdate);
                        ComposeSupport.set(itemModifier, NodeSetters.setModifier, composer);
                        UiModifier dot = Clipping.clip(Sizing.size(modifier, 8), Shapes.circle);
                        long accent = AppUtils.getPalette(point.getSubject()).accent;
                        Object localColors = AppTheme.shapes;
                        BoxKt.Box(Backgrounds.background(dot, Graphics.color((int) accent), Graphics.defaultShape),
                                composer, 0);
                        Layouts.Spacer(Sizing.width(modifier, 6), composer);
                        Subject subject = point.getSubject();
                        String label = subject.displayName;
                        String key = ComposeUtils.buildKey("subject.", subject.code, ".short");
                        String resolved = Translations.translate(namespace, key);
                        // Resolves the label the same way as the DetailList branch; when changing
                        // the key format, change both places together.
                        if (!resolved.equals(key)) {
                            label = resolved;
                        }
                        TextStyle textStyle = ((ThemeHolder) composer.consume(ThemeKeys.localTheme)).typography.body;
                        long textColor = Graphics.color((int) totals.text);
                        if (!(weight > 0.0)) {
                            Require.require("invalid weight; must be greater than zero");
                        }
                        // Weight 1 makes the name take the width left after the dot, spacers and
                        // count, so the count stays at the end of the row.
                        TextKt.Text(label, new WeightModifier(1.0F, true), textColor, null, 0L, null, null, 0L, null, 0L, 2,
                                false, 1, 0, textStyle, composer, 0, 24960, 110584);
                        Layouts.Spacer(Sizing.width(modifier, 4), composer);
                        String value = String.valueOf(point.getAnswered());
                        FontFamily displayFont = TextStyles.displayFontFamily;
                        TextStyle valueStyle = TextStyles.emphasisStyle(TextSizes.sp(10), TextStyleDefaults.Bold);
                        TextKt.Text(value, null, Graphics.color((int) totals.softText), null, 0L, null, null, 0L, null, 0L,
                                0, false, 1, 0, valueStyle, composer, 0, 24576, 114682);
                        // Closes this entry's row node before the next point opens its own.
                        composer.endGroup(true);
                    }
                    // These four calls close, in order, the legend replace group, the legend
                    // column node, the outer row node and the 903693505 replace group.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
