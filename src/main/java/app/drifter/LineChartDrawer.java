/*
 * Paints one of two things into the object passed in, depending on which constructor built it.
 * Kind 0 spreads a list of numbers evenly across the width, takes vertical positions from
 * SceneComposablesKt.scrollOffset, and strokes them in one color. Kind 1 reads a fraction from a
 * stored supplier on every call and hands it, bounded to 0..1, to b0.
 */
package app.drifter;

import java.util.ArrayList;
import java.util.Iterator;

public final class LineChartDrawer implements jd.l_2 {
    // 0 draws the line chart, 1 draws the progress bar
    public final int kind;
    public final long color;
    public final Object source;

    public LineChartDrawer(ArrayList arrayList, long j) {
        this.kind = 0;
        this.source = arrayList;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        tc.b0_2 unit = tc.b0_2.a;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                y1.d_2 drawContext = (y1.d_2) obj;
                java.util.ArrayList arrayList = (java.util.ArrayList) obj2;
                if (!arrayList.isEmpty()) {
                    Float maxOrNull = uc.m_2.y0(arrayList);
                    float floatValue2 = maxOrNull != null ? maxOrNull.floatValue() : 0.0f;
                    // The reference passed to scrollOffset is floored at 0.0001 so it is never
                    // zero. An empty list draws nothing.
                    if (floatValue2 < 0.0001f) {
                        floatValue2 = 0.0001f;
                    }
                    float dp = drawContext.e0(1.5f);
                    // A lone value needs its own branch because the spacing below divides by size
                    // - 1, which would be zero.
                    if (arrayList.size() == 1) {
                        // a single value is drawn as a horizontal line across the whole width
                        float size = SceneComposablesKt.scrollOffset(drawContext, floatValue2, ((Number) arrayList.get(0)).floatValue());
                        long Offset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(size) & 4294967295L);
                        long Offset2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.e() >> 32))) << 32) | (Float.floatToRawIntBits(size) & 4294967295L);
                        y1.d_2.A(drawContext, this.color, Offset, Offset2, dp, 1, 480);
                        return unit;
                    }
                    w1.h_2 path = w1.k_2.a();
                    Iterator it = arrayList.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            g8.g_2.O();
                            throw null;
                        }
                        float floatValue4 = ((Number) it.next()).floatValue();
                        // x = W * i / (n - 1) puts the first point at 0 and the last at the full
                        // width: with W = 400 and n = 5, the points sit at 0, 100, 200, 300 and
                        // 400. The first point goes through h and every later one through g.
                        float size2 = (Float.intBitsToFloat((int) (drawContext.e() >> 32)) * i2) / (arrayList.size() - 1);
                        if (i2 == 0) {
                            path.h(size2, SceneComposablesKt.scrollOffset(drawContext, floatValue2, floatValue4));
                        } else {
                            path.g(size2, SceneComposablesKt.scrollOffset(drawContext, floatValue2, floatValue4));
                        }
                        i2 = i3;
                    }
                    y1.d_2.t0(drawContext, path, this.color, new y1.h_2(dp, 0.0f, 1, 1, null, 18), 52);
                }
                break;
            default:
                y1.d_2 drawContext3 = (y1.d_2) obj;
                // The supplier is invoked at draw time, so its latest value is used; it must
                // return a Number, which is passed through h with bounds 0 and 1.
                float coerceIn2 = y5.s_2.h(((Number) ((jd.a_2) obj2).invoke()).floatValue(), 0.0f, 1.0f);
                y1.d_2.b0(drawContext3, this.color, 0L, 0L, coerceIn2, null, 118);
                break;
        }
        return unit;
    }

    public LineChartDrawer(long j, jd.a_2 progress) {
        this.kind = 1;
        this.color = j;
        this.source = progress;
    }
}
