/*
 * Draws one of two fixed pictures into the ScaledDrawScope passed to invoke: variant 0 selects the
 * first, and any other value selects the default branch. Each branch draws static shapes through
 * LoaderAnimations helpers, then reads a float from valueSource, converts a pivot with
 * scaleOffsetCopy and rotates canvas's draw context around that pivot while it draws a further
 * group of shapes. The canvas is saved before the rotation and restored in a finally block, so the
 * rotation applies only to that group. valueSource is read on every call, so each invocation draws
 * the group at the value the State holds at that moment.
 */
package app.birds;

import java.util.List;

import g8.CollectionsKt;
import kotlin.jvm.functions.Function1;
import p.ComposeUtils;
import app.session.DrawTransform;
import kotlin.Unit;
import quiz.DrawContext;
import w1.ColorKt;
import w1.ColorValues;
import w1.Path;
import w1.PathFactory;
import y1.DrawScope;
import y1.Stroke;
import z0.State;

/**
 * The single argument must be a ScaledDrawScope, or the cast at the start of either branch throws
 * ClassCastException.
 */
public final class PalDrawer implements Function1 {
    public final int variant;
    /**
     * Receives the rotation; the shapes in each try block are drawn directly onto it, and are the
     * ones placed between save and restore.
     */
    public final DrawScope canvas;
    /**
     * Unboxed through Number.floatValue, so the State must hold a Number; the result is the amount
     * passed to rotate.
     */
    public final State valueSource;

    public PalDrawer(final DrawScope canvas, final State valueSource, final int variant) {
        this.variant = variant;
        this.canvas = canvas;
        this.valueSource = valueSource;
    }

    @Override
    public final Object invoke(final Object p0) {
        // Offsets and sizes are packed as (x float bits << 32) | y float bits.
        switch (this.variant) {
            // Box at (44, 120) sized 32x36 with an outline, a strip over its first 6 units of
            // height, two 6x6 squares, and a tall hatched bar, followed by a group that rotates
            // around (60, 60).
            case 0: {
                final ScaledDrawScope scaledDrawScope = (ScaledDrawScope) p0;
                final long rect = ColorKt.Color(4291346600L);
                // The mask keeps y in the low 32 bits; without it, y bits with the sign bit set
                // (any negative y) would sign-extend and overwrite x in the high word.
                final long off = (long) Float.floatToRawIntBits(44.0f) << 32 | Float.floatToRawIntBits(120.0f) & 0xffffffffL;
                final long size = (long) Float.floatToRawIntBits(32.0f) << 32 | Float.floatToRawIntBits(36.0f) & 0xffffffffL;
                LoaderAnimations.drawRect(scaledDrawScope, rect, off, size);
                final long glowColor = LoaderAnimations.glowColor;
                final long off2 = (long) Float.floatToRawIntBits(44.0f) << 32 | Float.floatToRawIntBits(120.0f) & 0xffffffffL;
                final long size2 = (long) Float.floatToRawIntBits(32.0f) << 32 | Float.floatToRawIntBits(36.0f) & 0xffffffffL;
                LoaderAnimations.drawOutline(scaledDrawScope, glowColor, off2, size2, 2.0f);
                // Same origin as the box but only 6 tall, so it covers y 120 to 126 of the box.
                final long rect2 = ColorKt.Color(4289239168L);
                final long off3 = (long) Float.floatToRawIntBits(44.0f) << 32 | Float.floatToRawIntBits(120.0f) & 0xffffffffL;
                final long size3 = (long) Float.floatToRawIntBits(32.0f) << 32 | Float.floatToRawIntBits(6.0f) & 0xffffffffL;
                LoaderAnimations.drawRect(scaledDrawScope, rect2, off3, size3);
                // Both squares sit at y 134, at x 52 and 62, which leaves a 4-unit gap between x
                // 58 and 62.
                final long rect3 = LoaderAnimations.accentColor;
                final long off4 = (long) Float.floatToRawIntBits(52.0f) << 32 | Float.floatToRawIntBits(134.0f) & 0xffffffffL;
                final long size4 = (long) Float.floatToRawIntBits(6.0f) << 32 | Float.floatToRawIntBits(6.0f) & 0xffffffffL;
                LoaderAnimations.drawRect(scaledDrawScope, rect3, off4, size4);
                final long rect4 = LoaderAnimations.accentColor;
                final long off5 = (long) Float.floatToRawIntBits(62.0f) << 32 | Float.floatToRawIntBits(134.0f) & 0xffffffffL;
                final long size5 = (long) Float.floatToRawIntBits(6.0f) << 32 | Float.floatToRawIntBits(6.0f) & 0xffffffffL;
                LoaderAnimations.drawRect(scaledDrawScope, rect4, off5, size5);
                // Bar spans x 56 to 64 and y 62 to 120, so its lower end meets the box's top edge
                // at y 120.
                final long rect5 = ColorKt.Color(4287264856L);
                final long off6 = (long) Float.floatToRawIntBits(56.0f) << 32 | Float.floatToRawIntBits(62.0f) & 0xffffffffL;
                final long size6 = (long) Float.floatToRawIntBits(8.0f) << 32 | Float.floatToRawIntBits(58.0f) & 0xffffffffL;
                LoaderAnimations.drawRect(scaledDrawScope, rect5, off6, size6);
                LoaderAnimations.drawOutline(scaledDrawScope, glowColor,
                        (long) Float.floatToRawIntBits(56.0f) << 32 | Float.floatToRawIntBits(62.0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(8.0f) << 32 | Float.floatToRawIntBits(58.0f) & 0xffffffffL,
                        1.5f);
                // For each n, two diagonals cross the 8x8 square from (56, n) to (64, n + 8); for
                // n = 70 they run (56, 70)-(64, 78) and (64, 70)-(56, 78). The last cross ends at
                // y 106, inside the bar.
                for (final Number number : (List<Number>) CollectionsKt.listOf(new Float[] { 70.0f, 84.0f, 98.0f })) {
                    final float n = number.floatValue();
                    final long glowColor2 = LoaderAnimations.glowColor;
                    final long off7 = (long) Float.floatToRawIntBits(56.0f) << 32 | Float.floatToRawIntBits(n) & 0xffffffffL;
                    final long off8 = (long) Float.floatToRawIntBits(64.0f) << 32 | Float.floatToRawIntBits(n + 8.0f) & 0xffffffffL;
                    LoaderAnimations.drawLine(scaledDrawScope, glowColor2, off7, off8, 0.8f);
                    LoaderAnimations.drawLine(scaledDrawScope, glowColor2,
                            (long) Float.floatToRawIntBits(64.0f) << 32 | Float.floatToRawIntBits(n) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(56.0f) << 32 | Float.floatToRawIntBits(n + 8.0f) & 0xffffffffL,
                            0.8f);
                }
                final float floatValue = ((Number) this.valueSource.getValue()).floatValue();
                // Pivot x 60 is the bar's horizontal centre (56 + 8 / 2).
                final long scaleOffsetCopy = LoaderAnimations.scaleOffsetCopy(scaledDrawScope,
                        (long) Float.floatToRawIntBits(60.0f) << 32 | Float.floatToRawIntBits(60.0f) & 0xffffffffL);
                final DrawScope canvas = this.canvas;
                final DrawContext drawContext = canvas.getDrawContext();
                // Captured before the transform so that the finally block can pass it back to
                // restoreCanvas.
                final long previousSize = drawContext.getSize();
                // Pairs with restoreCanvas in finally, so the rotation cannot leak into later
                // drawing even if a draw call throws.
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).rotate(floatValue, scaleOffsetCopy);
                    // Rotated group: a 72x20 rectangle at (24, 50), a 64x12 rectangle inset by 4
                    // on every side (28 = 24 + 4, 64 = 72 - 8), and a radius-3 circle at (60, 56).
                    final long trackColor = LoaderAnimations.trackColor;
                    final long off9 = (long) Float.floatToRawIntBits(24.0f) << 32 | Float.floatToRawIntBits(50.0f) & 0xffffffffL;
                    final long size7 = (long) Float.floatToRawIntBits(72.0f) << 32 | Float.floatToRawIntBits(20.0f) & 0xffffffffL;
                    DrawScope.drawRect(canvas, trackColor, off9, size7, null, 120);
                    LoaderAnimations.drawThickLine(scaledDrawScope, LoaderAnimations.glowColor,
                            (long) Float.floatToRawIntBits(24.0f) << 32 | Float.floatToRawIntBits(50.0f) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(72.0f) << 32 | Float.floatToRawIntBits(20.0f) & 0xffffffffL,
                            2.0f);
                    final long fadedColor = ColorValues.withAlpha(0.6f, ColorKt.Color(4291350752L));
                    final long off10 = (long) Float.floatToRawIntBits(28.0f) << 32 | Float.floatToRawIntBits(54.0f) & 0xffffffffL;
                    final long size8 = (long) Float.floatToRawIntBits(64.0f) << 32 | Float.floatToRawIntBits(12.0f) & 0xffffffffL;
                    DrawScope.drawRect(canvas, fadedColor, off10, size8, null, 120);
                    DrawScope.drawCircle(canvas, LoaderAnimations.shadowColor, 3.0f,
                            (long) Float.floatToRawIntBits(60.0f) << 32 | Float.floatToRawIntBits(56.0f) & 0xffffffffL,
                            null, 120);
                }
                finally {
                    ComposeUtils.restoreCanvas(drawContext, previousSize);
                }
                break;
            }
            // Vertical bar at (46, 40) sized 6x86, a 28x8 base at (35, 122) and a ring at (49, 40)
            // all share centre x 49 (46 + 3, 35 + 14); the group that follows rotates around the
            // ring's centre.
            default: {
                final ScaledDrawScope scaledDrawScope = (ScaledDrawScope) p0;
                LoaderAnimations.drawRect(scaledDrawScope, ColorKt.Color(4282003496L),
                        (long) Float.floatToRawIntBits(46.0f) << 32 | Float.floatToRawIntBits(40.0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(6.0f) << 32 | Float.floatToRawIntBits(86.0f) & 0xffffffffL);
                LoaderAnimations.drawBaseRect(scaledDrawScope, ColorKt.Color(4282003496L),
                        (long) Float.floatToRawIntBits(35.0f) << 32 | Float.floatToRawIntBits(122.0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(28.0f) << 32 | Float.floatToRawIntBits(8.0f) & 0xffffffffL);
                // Filled first, then stroked below with the same centre and radius, so the outline
                // sits on top of the fill.
                LoaderAnimations.drawCircle(scaledDrawScope, ColorValues.base, 6.0f,
                        (long) Float.floatToRawIntBits(49.0f) << 32 | Float.floatToRawIntBits(40.0f) & 0xffffffffL);
                final long outlineColor = ColorKt.Color(4282003496L);
                final long center = (long) Float.floatToRawIntBits(49.0f) << 32 | Float.floatToRawIntBits(40.0f) & 0xffffffffL;
                // Here the code bypasses the helpers, so it multiplies the radius and stroke width
                // by scale itself; with scale 2, the radius becomes 12 and the width 4.
                final DrawScope target = scaledDrawScope.drawScope;
                final float scale = scaledDrawScope.scale;
                DrawScope.drawCircle(target, outlineColor, 6.0f * scale, LoaderAnimations.scaleOffsetCopy(scaledDrawScope, center),
                        new Stroke(2.0f * scale, 0.0f, 0, 0, null, 30), 104);
                final float floatValue = ((Number) this.valueSource.getValue()).floatValue();
                final long pivot = LoaderAnimations.scaleOffsetCopy(scaledDrawScope,
                        (long) Float.floatToRawIntBits(49.0f) << 32 | Float.floatToRawIntBits(40.0f) & 0xffffffffL);
                final DrawScope canvas = this.canvas;
                final DrawContext drawContext = canvas.getDrawContext();
                final long previousSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).rotate(floatValue, pivot);
                    // Outer quadrilateral is filled first; the three paths that follow split it at
                    // x 66 and x 78 and are painted over it in order, and the middle one reuses
                    // the outer fill's colour constant.
                    final Path flag = PathFactory.newPath();
                    flag.moveTo(55.0f, 36.0f);
                    flag.lineTo(92.0f, 30.0f);
                    flag.lineTo(92.0f, 50.0f);
                    flag.lineTo(55.0f, 44.0f);
                    flag.close();
                    DrawScope.drawPath(canvas, flag, ColorKt.Color(4294944816L), null, 60);
                    final Path firstStripe = PathFactory.newPath();
                    firstStripe.moveTo(55.0f, 36.0f);
                    firstStripe.lineTo(66.0f, 35.0f);
                    firstStripe.lineTo(66.0f, 45.0f);
                    firstStripe.lineTo(55.0f, 44.0f);
                    firstStripe.close();
                    DrawScope.drawPath(canvas, firstStripe, ColorKt.Color(4293410848L), null, 60);
                    final Path middleStripe = PathFactory.newPath();
                    middleStripe.moveTo(66.0f, 35.0f);
                    middleStripe.lineTo(78.0f, 33.0f);
                    middleStripe.lineTo(78.0f, 47.0f);
                    middleStripe.lineTo(66.0f, 45.0f);
                    middleStripe.close();
                    DrawScope.drawPath(canvas, middleStripe, ColorKt.Color(4294944816L), null, 60);
                    final Path lastStripe = PathFactory.newPath();
                    lastStripe.moveTo(78.0f, 33.0f);
                    lastStripe.lineTo(92.0f, 30.0f);
                    lastStripe.lineTo(92.0f, 50.0f);
                    lastStripe.lineTo(78.0f, 47.0f);
                    lastStripe.close();
                    DrawScope.drawPath(canvas, lastStripe, ColorKt.Color(4294961232L), null, 60);
                }
                finally {
                    ComposeUtils.restoreCanvas(drawContext, previousSize);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
