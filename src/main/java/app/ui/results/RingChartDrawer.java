/*
 * Draws a ring chart onto a draw context: each subject gets a node on a circle around the center,
 * neighbouring nodes are joined by dashed curves, and the center shows either overall accuracy
 * with a progress arc or a plain label. The constructor only stores its arguments. invoke reads
 * the size from the context, computes the ring radius and places every node in one pass. It then
 * draws curves, nodes and center in that order, so later layers paint over earlier ones. Subjects
 * missing from gameState.perSubject or skillLevels count as zero accuracy or coverage.
 */
package app.ui.results;

import app.text.layout.h0_2;
import app.text.layout.p0_2;
import app.text.layout.r0_2;
import app.text.layout.t0;

import android.graphics.DashPathEffect;

import aviation.trainer.domain.GameState;
import aviation.trainer.domain.SubjectStats;

import e3.m_2;
import e3.t_2;

import g8.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jd.l_2;

import app.model.CoveragePoint;
import app.model.SubjectKey;

import tc.b0_2;

import app.ui.text.AppTheme;
import app.ui.text.Labels;
import app.ui.text.TextStyles;

import app.theme.SubjectPalette;

import uc.n_2;

import app.util.AppUtils;

import w0.c4_2;

import w1.h_2;
import w1.i_2;
import w1.k_2;
import w1.s_2;
import w1.z_2;

import y1.d_2;

import z0.j2_2;

public final class RingChartDrawer implements l_2 {
    public final List<SubjectKey> subjects;
    /**
     * Base color for the dashed curves and for the center ring, caption and percentage.
     */
    public final long color;
    /**
     * Chooses the center content: accuracy and progress arc when true, otherwise label drawn with
     * labelStyle.
     */
    public final boolean showStats;
    public final float progress;
    public final long progressColor;
    public final String title;
    public final r0_2 textMeasurer;
    public final GameState gameState;
    public final String label;
    public final t0 labelStyle;
    public final Map<SubjectKey, CoveragePoint> skillLevels;

    public RingChartDrawer(
        List<SubjectKey> subjects,
        long color,
        boolean showStats,
        float progress,
        long progressColor,
        String title,
        r0_2 textMeasurer,
        GameState gameState,
        String label,
        t0 labelStyle,
        Map<SubjectKey, CoveragePoint> skillLevels
    ) {
        this.subjects = subjects;
        this.color = color;
        this.showStats = showStats;
        this.progress = progress;
        this.progressColor = progressColor;
        this.title = title;
        this.textMeasurer = textMeasurer;
        this.gameState = gameState;
        this.label = label;
        this.labelStyle = labelStyle;
        this.skillLevels = skillLevels;
    }

    @Override
    public final Object invoke(Object drawContext) {
        d_2 context = (d_2) drawContext;
        // The context size packs the width's float bits in the upper 32 bits and the height's in
        // the lower 32, and the mask keeps only the height bits.
        float width = Float.intBitsToFloat((int) (context.e() >> 32));
        float height = Float.intBitsToFloat((int) (context.e() & 0xFFFFFFFFL));
        // center and center2 are the x and y of the chart center.
        float center = width / 2.0f;
        float center2 = height / 2.0f;
        float nodeRadius = context.e0(40);
        float nodeExtent = context.e0(14) + nodeRadius;
        // The ring takes 36% of the shorter side but must leave room for a node and its margin at
        // the edge: with an 800 by 1000 area and a nodeExtent of 135, 0.36 × 800 = 288 is cut to
        // 400 − 135 = 265.
        float radius = (width > height ? height : width) * 0.36f;
        float maxRadius = (width > height ? height : width) / 2.0f - nodeExtent;
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        // The floor of 1 keeps the radius positive when the area is smaller than two node extents.
        if (radius < 1.0f) {
            radius = 1.0f;
        }

        // Subjects sit evenly on a circle, the first one at the top.
        ArrayList arrayList = new ArrayList(n_2.T(subjects, 10));
        int index = 0;
        for (SubjectKey subject : subjects) {
            int nextIndex = index + 1;
            // index only goes negative after int overflow, and that case ends in an exception.
            if (index < 0) {
                g_2.O();
                throw null;
            }

            // With four subjects the angles are −90°, 0°, 90° and 180°. Since screen y grows
            // downward, that places them top, right, bottom and left.
            double angle = (float) (6.283185307179586 / subjects.size() * index + -1.5707963267948966);
            float pointX = (float) Math.cos(angle) * radius + center;
            float pointY = (float) Math.sin(angle) * radius + center2;
            // x's bits go in the upper 32 bits and y's in the lower 32, masked so a negative y bit
            // pattern cannot spread into the x half; every packed offset below uses this layout.
            long point = (long) Float.floatToRawIntBits(pointX) << 32 | Float.floatToRawIntBits(pointY) & 0xFFFFFFFFL;
            arrayList.add(new tc.l_2(subject, new v1.b_2(point)));
            index = nextIndex;
        }

        long pointsLocal = color;
        float trimPx = context.e0(30);
        int size4 = arrayList.size();
        int index2 = 0;
        // Dashed curves link each subject to the next one, bent outwards by trimPx.
        while (index2 < size4) {
            long offset = ((v1.b_2) ((tc.l_2) arrayList.get(index2)).o).a;
            index2++;
            // The modulo wraps the last subject back to the first, closing the loop, and a single
            // subject yields a curve from its point to itself.
            long offset2 = ((v1.b_2) ((tc.l_2) arrayList.get(index2 % arrayList.size())).o).a;
            int valueX2 = (int) (offset >> 32);
            float startX = Float.intBitsToFloat(valueX2);
            int endX = (int) (offset2 >> 32);
            float offsetX = (Float.intBitsToFloat(endX) + startX) / 2.0f;
            int valueY3 = (int) (offset & 0xFFFFFFFFL);
            float startY = Float.intBitsToFloat(valueY3);
            int endY = (int) (offset2 & 0xFFFFFFFFL);
            // The control point is the chord midpoint moved up by trimPx, whatever the direction
            // of the segment.
            float offsetY = (Float.intBitsToFloat(endY) + startY) / 2.0f - trimPx;
            long midpoint = (long) Float.floatToRawIntBits(offsetX) << 32
                | Float.floatToRawIntBits(offsetY) & 0xFFFFFFFFL;
            // path receives the start point, then the shifted midpoint and the end point.
            h_2 path = k_2.a();
            path.h(Float.intBitsToFloat(valueX2), Float.intBitsToFloat(valueY3));
            path.j(
                Float.intBitsToFloat((int) (midpoint >> 32)),
                Float.intBitsToFloat((int) (midpoint & 0xFFFFFFFFL)),
                Float.intBitsToFloat(endX),
                Float.intBitsToFloat(endY)
            );
            long curveColor = s_2.b(0.5f, pointsLocal);
            float strokeWidth = context.e0(2);
            float dash = 8;
            // Dash and gap lengths both come from context.e0(8), with a phase of zero.
            float[] intervals = {context.e0(dash), context.e0(dash)};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
            i_2 pathEffect = new i_2(effect);
            d_2.t0(context, path, curveColor, new y1.h_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14), 52);
        }

        long strokeColor = pointsLocal;
        Iterator it2 = arrayList.iterator();
        int index3 = 0;
        // Each subject: halo, optional coverage arc, filled node, name and accuracy.
        while (it2.hasNext()) {
            Object pointPair = it2.next();
            int nextIndex3 = index3 + 1;
            if (index3 < 0) {
                g_2.O();
                throw null;
            }

            tc.l_2 pointPair2 = (tc.l_2) pointPair;
            SubjectKey subject = (SubjectKey) pointPair2.n;
            long center3 = ((v1.b_2) pointPair2.o).a;
            SubjectPalette palette = AppUtils.getPalette(subject);
            long paletteAccent = palette.accent;
            SubjectStats stats = (SubjectStats) gameState.perSubject.get(subject);
            // 3 correct of 4 answered gives 0.75, and missing stats or zero answers give 0.
            float accuracy = stats != null && stats.answered != 0
                ? (float) stats.correct / stats.answered
                : 0.0f;
            // Only the first subject, the one at the top, is drawn 12% larger, with a thicker
            // outline and a bigger name.
            boolean isActive = index3 == 0;
            float pointRadius = nodeRadius * (isActive ? 1.12f : 1.0f);
            // boxRadius is the halo circle's radius and half the side of the coverage arc's
            // bounding square, so the arc runs along the halo.
            float boxRadius = context.e0(8) + pointRadius;
            float haloWidth = context.e0(4);
            j2_2 themeLocal = AppTheme.compositionLocal;
            int accentArgb = (int) paletteAccent;
            d_2.g0(
                context,
                s_2.b(0.25f, z_2.c(accentArgb)),
                boxRadius,
                center3,
                new y1.h_2(haloWidth, 0.0f, 0, 0, null, 30),
                104
            );
            CoveragePoint coverage = skillLevels.get(subject);
            float coverageFraction = coverage != null ? coverage.fraction() : 0.0f;
            // The arc starts at the top (−90°) and sweeps the fraction of a full turn, so 0.25
            // gives 90°. Zero or missing coverage draws no arc.
            if (coverageFraction > 0.0f) {
                long arcColor = z_2.c(accentArgb);
                float topLeftX = Float.intBitsToFloat((int) (center3 >> 32)) - boxRadius;
                float topLeftY = Float.intBitsToFloat((int) (center3 & 0xFFFFFFFFL)) - boxRadius;
                long topLeft = (long) Float.floatToRawIntBits(topLeftX) << 32
                    | Float.floatToRawIntBits(topLeftY) & 0xFFFFFFFFL;
                float size6 = boxRadius * 2;
                long size5 = (long) Float.floatToRawIntBits(size6) << 32
                    | Float.floatToRawIntBits(size6) & 0xFFFFFFFFL;
                context.u(
                    arcColor,
                    -90.0f,
                    coverageFraction * 360.0f,
                    topLeft,
                    size5,
                    new y1.h_2(haloWidth, 0.0f, 1, 0, null, 26)
                );
            }

            // The filled node is drawn before its accent outline so the outline stays on top of
            // the fill.
            d_2.g0(context, z_2.c((int) palette.surface), pointRadius, center3, null, 120);
            long accentColor = z_2.c(accentArgb);
            float strokeWidth = context.e0(isActive ? 3.5f : 2.5f);
            d_2.g0(
                context,
                accentColor,
                pointRadius,
                center3,
                new y1.h_2(strokeWidth, 0.0f, 0, 0, null, 30),
                104
            );
            long textColor = z_2.c((int) palette.ink);
            String subjectLabel = subject.displayName;
            m_2 fontFamily = TextStyles.displayFontFamily;
            long displayStyle = isActive ? w8.i_2.A(12) : w8.i_2.A(11);
            t_2 defaults = t_2.t;
            p0_2 nameLayout = r0_2.a(
                textMeasurer,
                subjectLabel,
                t0.a(
                    TextStyles.emphasisStyle(displayStyle, defaults),
                    textColor,
                    0L,
                    null,
                    null,
                    w8.i_2.z(2.2),
                    0L,
                    null,
                    16777086
                ),
                0L,
                1020
            );
            // Layout sizes pack plain ints rather than float bits, width high and height low, so
            // they are read with casts only.
            long nameSize = nameLayout.c;
            p0_2 percentLayout;
            // The percentage line appears only when the subject has answers. 2 of 3 correct shows
            // 66%, because the int cast truncates.
            if (stats != null && stats.answered > 0) {
                percentLayout = r0_2.a(
                    textMeasurer,
                    (int) (100 * accuracy) + "%",
                    t0.a(
                        TextStyles.emphasisStyle(w8.i_2.A(12), defaults),
                        s_2.b(0.8f, textColor),
                        0L,
                        null,
                        null,
                        w8.i_2.z(1.4),
                        0L,
                        null,
                        16777086
                    ),
                    0L,
                    1020
                );
            } else {
                percentLayout = null;
            }

            int nameHeight = (int) (nameSize & 0xFFFFFFFFL);
            // Name and optional percentage form one block centered vertically on the node, and
            // each line is centered horizontally.
            int textHeight = (percentLayout != null ? (int) (percentLayout.c & 0xFFFFFFFFL) : 0) + nameHeight;
            int pointXBits = (int) (center3 >> 32);
            float nameX = Float.intBitsToFloat(pointXBits) - (int) (nameSize >> 32) / 2.0f;
            int pointYBits = (int) (center3 & 0xFFFFFFFFL);
            float pointY = Float.intBitsToFloat(pointYBits);
            float halfHeight = textHeight / 2.0f;
            long namePosition = (long) Float.floatToRawIntBits(nameX) << 32
                | Float.floatToRawIntBits(pointY - halfHeight) & 0xFFFFFFFFL;
            h0_2.d(context, nameLayout, namePosition);
            if (percentLayout != null) {
                float accuracyX = Float.intBitsToFloat(pointXBits) - (int) (percentLayout.c >> 32) / 2.0f;
                // The percentage line starts exactly one name height below the block's top,
                // directly under the name.
                float accuracyY = Float.intBitsToFloat(pointYBits) - halfHeight + nameHeight;
                long accuracyPosition = (long) Float.floatToRawIntBits(accuracyX) << 32
                    | Float.floatToRawIntBits(accuracyY) & 0xFFFFFFFFL;
                h0_2.d(context, percentLayout, accuracyPosition);
            }

            index3 = nextIndex3;
        }

        // Center: overall accuracy with an optional progress arc, or just the label.
        if (showStats) {
            float maxChartRadius = context.e0(59);
            float chartRadius = radius * 0.5f;
            // The center radius is half the ring radius but no more than context.e0(59).
            if (!(maxChartRadius > chartRadius)) {
                chartRadius = maxChartRadius;
            }

            float ringWidth = context.e0(8);
            d_2.g0(
                context,
                s_2.b(0.18f, strokeColor),
                chartRadius,
                (long) Float.floatToRawIntBits(center) << 32 | Float.floatToRawIntBits(center2) & 0xFFFFFFFFL,
                new y1.h_2(ringWidth, 0.0f, 0, 0, null, 30),
                104
            );
            // A progress of 0.4 sweeps 144° from the top, and zero or negative progress leaves
            // only the base ring.
            if (progress > 0.0f) {
                long origin = (long) Float.floatToRawIntBits(center - chartRadius) << 32
                    | Float.floatToRawIntBits(center2 - chartRadius) & 0xFFFFFFFFL;
                float diameter = chartRadius * 2;
                long size2 = (long) Float.floatToRawIntBits(diameter) << 32
                    | Float.floatToRawIntBits(diameter) & 0xFFFFFFFFL;
                context.u(
                    progressColor,
                    -90.0f,
                    progress * 360.0f,
                    origin,
                    size2,
                    new y1.h_2(ringWidth, 0.0f, 1, 0, null, 26)
                );
            }

            c4_2 typography = Labels.typography;
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            String upper = title.toUpperCase(Locale.ROOT);
            m_2 fontFamily = TextStyles.displayFontFamily;
            t0 captionStyle = t0.a(
                TextStyles.captionStyle(w8.i_2.A(8)),
                s_2.b(0.7f, strokeColor),
                0L,
                null,
                null,
                0L,
                0L,
                null,
                16777214
            );
            // The title may use at most 1.6 times the center radius in width, and never less than
            // 1.
            int titleWidth = (int) (chartRadius * 1.6f);
            p0_2 titleLayout = r0_2.a(
                textMeasurer,
                upper,
                captionStyle,
                m3.b_2.b(0, titleWidth < 1 ? 1 : titleWidth, 0, 0, 13),
                972
            );
            long titleSize = titleLayout.c;
            GameState state = gameState;
            int totalAnswered = state.totalAnswered;
            // Overall accuracy: 30 correct of 40 answered gives 75%, and no answers show 0%.
            p0_2 percentLayout = r0_2.a(
                textMeasurer,
                (int) (100 * (totalAnswered != 0 ? (float) state.totalCorrect / totalAnswered : 0.0f)) + "%",
                t0.a(
                    TextStyles.largeStyle(w8.i_2.A(34)),
                    strokeColor,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    16777214
                ),
                0L,
                1020
            );
            long percentSize = percentLayout.c;
            int titleHeight = (int) (titleSize & 0xFFFFFFFFL);
            // Title and percentage stack as one block centered on the chart center, with the title
            // on top.
            float startY = center2 - ((int) (percentSize & 0xFFFFFFFFL) + titleHeight) / 2.0f;
            long titlePosition = (long) Float.floatToRawIntBits(center - (int) (titleSize >> 32) / 2.0f) << 32
                | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL;
            h0_2.d(context, titleLayout, titlePosition);
            long percentPosition = (long) Float.floatToRawIntBits(center - (int) (percentSize >> 32) / 2.0f) << 32
                | Float.floatToRawIntBits(startY + titleHeight) & 0xFFFFFFFFL;
            h0_2.d(context, percentLayout, percentPosition);
        } else {
            // The label wraps within 1.4 times the ring radius, never less than 1, and is centered
            // both ways on the chart center.
            int labelWidth = (int) (1.4f * radius);
            long constraints = m3.b_2.b(0, labelWidth < 1 ? 1 : labelWidth, 0, 0, 13);
            p0_2 labelLayout = r0_2.a(textMeasurer, label, labelStyle, constraints, 988);
            long labelSize = labelLayout.c;
            long labelPosition = (long) Float.floatToRawIntBits(
                center - (int) (labelSize >> 32) / 2.0f
            ) << 32
                | Float.floatToRawIntBits(
                    center2 - (int) (labelSize & 0xFFFFFFFFL) / 2.0f
                ) & 0xFFFFFFFFL;
            h0_2.d(context, labelLayout, labelPosition);
        }

        return b0_2.a;
    }
}
