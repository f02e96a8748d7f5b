/*
 * Paints a full circle in the base color, then one arc per slice, where each slice is a pair of a
 * fraction and a color. Slices are laid end to end as fractions of one full turn, so a total past
 * 1 is cut off where the circle closes. The stroke width is converted once through e0 and reused
 * for every arc.
 */
package app.drifter;

import java.util.ArrayList;
import java.util.Iterator;

public final class PieChartDrawer implements jd.l_2 {
    public final long color;
    public final float strokeWidth;
    public final ArrayList slices;

    public PieChartDrawer(float f, long j, ArrayList arrayList) {
        this.strokeWidth = f;
        this.color = j;
        this.slices = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        y1.d_2 drawContext = (y1.d_2) obj;
        float dp = drawContext.e0(this.strokeWidth);
        // the size is packed as two float bit patterns: width in the high word, height in the low word
        float min = Math.min(Float.intBitsToFloat((int) (drawContext.e() >> 32)), Float.intBitsToFloat((int) (drawContext.e() & 4294967295L))) - dp;
        if (min < 0.0f) {
            min = 0.0f;
        }
        // Centres a square of side min in the area: W = 200, H = 100 and dp = 10 give min = 90 and
        // a top-left corner at (55, 5).
        float width = (Float.intBitsToFloat((int) (drawContext.e() >> 32)) - min) / 2.0f;
        float height = (Float.intBitsToFloat((int) (drawContext.e() & 4294967295L)) - min) / 2.0f;
        long Offset = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        long Size = ((long) Float.floatToRawIntBits(min) << 32) | (Float.floatToRawIntBits(min) & 4294967295L);
        y1.h_2 drawStyle = new y1.h_2(dp, 0.0f, 0, 0, null, 30);
        // full circle as the background track
        drawContext.u(this.color, 0.0f, 360.0f, Offset, Size, drawStyle);
        Iterator it = this.slices.iterator();
        float f = 0.0f;
        while (it.hasNext()) {
            tc.l_2 pair = (tc.l_2) it.next();
            float floatValue = ((Number) pair.n).floatValue();
            long j = ((w1.s_2) pair.o).a;
            // Negative and zero fractions are dropped without advancing the running total f.
            if (floatValue < 0.0f) {
                floatValue = 0.0f;
            }
            if (floatValue <= 0.0f) {
                continue;
            } else {
                // each slice covers its share of the circle, clamped to a full turn, starting at the top
                float f2 = 1.0f;
                // With fractions 0.25, 0.5 and 0.5, arcs start at -90, 0 and 180 degrees with
                // sweeps of 90, 180 and 90, the third cut at a full turn. Any later slice then has
                // its end equal to its start and is skipped.
                float f3 = f > 1.0f ? 1.0f : f;
                f += floatValue;
                if (!(f > 1.0f)) {
                    f2 = f;
                }
                if (f2 <= f3) {
                    continue;
                } else {
                    drawContext.u(j, f3 * 360.0f - 90.0f, (f2 - f3) * 360.0f, Offset, Size, new y1.h_2(dp, 0.0f, 0, 0, null, 26));
                }
            }
        }
        return tc.b0_2.a;
    }
}
