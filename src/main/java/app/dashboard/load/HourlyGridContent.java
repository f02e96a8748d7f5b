/*
 * Draws a weekday-by-hour activity grid as a composable body: one row per day index 0 through 6,
 * each with a short label followed by 24 equally weighted hour cells tinted by answered counts.
 * Cells are grouped by day once and remembered in the composer until the items list changes. Each
 * row then regroups its day's cells by hour, so every hour slot is a single map lookup. The
 * labelFor function is wrapped and remembered the same way, then attached to the outer column as a
 * modifier. Node creation, setter calls and begin/end group calls must stay balanced in the order
 * shown so the composer's groups line up across recompositions.
 */
package app.dashboard.load;

import app.cash.sqldelight.driver.android.DispatchingFunction;
import app.text.layout.TextStyle;
import app.theme.ThemeTokens;
import app.ui.text.AppTheme;
import app.ui.text.TextStyles;

import e3.FontFamily;
import e3.TextStyleDefaults;

import f0.Shapes;

import j1.LocalMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import p1.Alignments;
import p1.ModifierCompanion;
import p1.ModifierMaterializer;
import p1.UiModifier;
import p1.VerticalAlignment;

import app.trainer.core.NodeConstructor;
import app.trainer.core.NodeSetters;

import pd.IntStepRange;
import pd.StepIterator;

import r.Backgrounds;

import t1.Clipping;

import kotlin.Unit;

import uc.EmptyList;
import uc.IntIterator;
import uc.ListUtils;
import uc.MapUtils;

import app.model.RhythmCell;

import w0.TextKt;

import w1.Graphics;
import w1.PackedColor;

import w8.TextSizes;

import x2.CallbackModifier;
import x2.ComposeIds;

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
import z0.ComposerSentinels;
import z0.GroupComposer;
import z0.LocalKey;

public final class HourlyGridContent implements Function3 {
    /**
     * Packed color used for hours whose answered count is zero or less, including hours with no
     * cell at all.
     */
    public final long lowColor;
    /**
     * Base color for hours with answers; only its alpha varies from cell to cell.
     */
    public final long highColor;
    public final Function1 labelFor;
    public final List items;
    public final ThemeTokens totals;
    /**
     * Divisor for cell intensity: a cell whose answered count equals maxValue gets highColor at
     * full alpha.
     */
    public final int maxValue;
    /**
     * Day labels indexed by day; if the list is shorter than 7, the later rows get an empty label.
     */
    public final List labels;

    public HourlyGridContent(List list, Function1 function1, List list2, ThemeTokens themeTokens, long j, long j2, int i) {
        this.items = list;
        this.labelFor = function1;
        this.labels = list2;
        this.totals = themeTokens;
        this.lowColor = j;
        this.highColor = j2;
        this.maxValue = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GroupComposer composer = (GroupComposer) obj2;
        int intValue = (Integer) obj3;
        // The composer decides from the packed flags in the third argument whether this body must
        // run; when it may skip, the else branch calls skipToGroupEnd and the earlier grid is
        // kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            List list = this.items;
            boolean changed = composer.changed(list);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerSentinels.Empty;
            // Regrouping runs on first composition, while the slot still holds the Empty sentinel,
            // or when composer.changed reports a different items list; otherwise the previous map
            // is reused.
            if (changed || rememberedValue == empty) {
                // Groups the cells by day
                LinkedHashMap byDay = new LinkedHashMap<>();
                rememberedValue = byDay;
                // Map order follows the order in which days first appear in items, and cells
                // within a day keep their list order.
                for (Object cell : (Iterable) list) {
                    Integer day = ((RhythmCell) cell).dow;
                    Object cells = byDay.get(day);
                    if (cells == null) {
                        cells = new ArrayList<>();
                        byDay.put(day, cells);
                    }
                    ((List) cells).add(cell);
                }
                composer.updateRememberedValue(rememberedValue);
            }
            // Cells whose dow falls outside 0 to 6 are grouped but never drawn, because rows only
            // look up those indices.
            Map map = (Map) rememberedValue;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            Function1 labelFor = this.labelFor;
            boolean labelChanged = composer.changed(labelFor);
            Object rememberedCallback = composer.rememberedValue();
            // Uses the same remember pattern as the grouping: a new DispatchingFunction wrapper is
            // built only when labelFor changes, so the CallbackModifier keeps the same function
            // across recompositions.
            if (labelChanged || rememberedCallback == empty) {
                rememberedCallback = new DispatchingFunction(15, labelFor);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 callback = (Function1) rememberedCallback;
            AtomicInteger idCounter = ComposeIds.counter;
            UiModifier gridModifier = fullWidth.then(new CallbackModifier(callback));
            // This 2 is both the vertical gap between rows and the corner radius of every cell.
            float spacing = 2;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(spacing),
                    Alignments.centerHorizontally, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(gridModifier, composer);
            NodeConstructor constructor = NodeSetters.constructor;
            // Creates a layout node only while inserting and otherwise reuses the existing one;
            // the setters that follow update policy, locals, key hash and modifier on whichever
            // node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(columnPolicy, NodeSetters.setMeasurePolicy, composer);
            ComposeSupport.set(locals, NodeSetters.setLocals, composer);
            ComposeSupport.set(keyHash, NodeSetters.setCompositeKeyHash, composer);
            ComposeSupport.applyKeyHash(composer, NodeSetters.keyHashUpdate);
            ComposeSupport.set(materialized, NodeSetters.setModifier, composer);
            composer.startReplaceGroup(22902700);
            // One row per day index, from 0 to 6 in steps of 1.
            Iterator days = new IntStepRange(0, 6, 1).iterator();
            while (((StepIterator) days).hasNext) {
                int day = ((IntIterator) days).nextInt();
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                NodeConstructor rowConstructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSupport.set(rowPolicy, NodeSetters.setMeasurePolicy, composer);
                ComposeSupport.set(rowLocals, NodeSetters.setLocals, composer);
                ComposeSupport.set(rowKeyHash, NodeSetters.setCompositeKeyHash, composer);
                ComposeSupport.applyKeyHash(composer, NodeSetters.keyHashUpdate);
                ComposeSupport.set(rowModifier, NodeSetters.setModifier, composer);
                Object label;
                // A negative or out-of-range day index gets an empty label instead of failing in
                // List.get.
                if (day >= 0) {
                    List labels = this.labels;
                    if (day < labels.size()) {
                        label = labels.get(day);
                    } else {
                        label = "";
                    }
                } else {
                    label = "";
                }
                String str = (String) label;
                FontFamily displayFont = TextStyles.displayFontFamily;
                TextStyle labelStyle = TextStyles.emphasisStyle(TextSizes.sp(9), TextStyleDefaults.Medium);
                long softText = totals.softText;
                Object localColors = AppTheme.shapes;
                long labelColor = Graphics.color((int) softText);
                // Every label has a fixed width of 16 and uses 9 sp medium text in the soft text
                // color, so the cells in every row start at the same x position.
                TextKt.Text(str, Sizing.width(modifier, 16), labelColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        labelStyle, composer, 48, 24576, 114680);
                // A day with no cells still draws a full row of low-colored cells, because the
                // lookup falls back to the empty list.
                List cells = (List) map.get(day);
                if (cells == null) {
                    cells = EmptyList.INSTANCE;
                }
                Iterable iterable = (Iterable) cells;
                // Presizes the hour map from the day's cell count, with at least 16 buckets.
                int mapCapacity = MapUtils.mapCapacity(ListUtils.sizeOrDefault(iterable, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap byHour = new LinkedHashMap<>(mapCapacity);
                // When two cells share an hour, the later one in the list replaces the earlier
                // one.
                for (Object cell : iterable) {
                    byHour.put(((RhythmCell) cell).hour, cell);
                }
                composer.startReplaceGroup(-1009750522);
                // Hour slots run from 0 to 23; a cell whose hour lies outside that range is never
                // drawn.
                Iterator hours = new IntStepRange(0, 23, 1).iterator();
                while (((StepIterator) hours).hasNext) {
                    RhythmCell rhythmCell = (RhythmCell) byHour.get(((IntIterator) hours).nextInt());
                    int count;
                    // A missing hour counts as 0 answers, so it takes the low color.
                    if (rhythmCell != null) {
                        count = rhythmCell.answered;
                    } else {
                        count = 0;
                    }
                    // Empty hours use the low color; others scale the high color's alpha from 0.15 to 1
                    long cellColor = count <= 0 ? this.lowColor
                            : PackedColor.withAlpha((float) count / this.maxValue * 0.85F + 0.15F, this.highColor);
                    if (!(1.0F > 0.0)) {
                        Require.require("invalid weight; must be greater than zero");
                    }
                    // With maxValue 10, an hour with 5 answers gets alpha 5/10*0.85+0.15 = 0.575,
                    // and one with 10 answers gets 1.0. Each cell has weight 1 with fill, so the
                    // 24 cells split the row width left after the label equally; each is 11 high,
                    // with corners rounded by the shared spacing of 2.
                    BoxKt.Box(Backgrounds.background(Clipping.clip(Layouts.padding(Sizing.height(new WeightModifier(1.0F,
                            true), 11), (float) 0.5, 0.0F, 2), Shapes.rounded(spacing)), cellColor, Graphics.defaultShape),
                            composer, 0);
                }
                // Closes the hour replace group, then the row node opened by startReusableNode, in
                // the reverse of the order they were opened.
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes the day replace group, then the outer column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
