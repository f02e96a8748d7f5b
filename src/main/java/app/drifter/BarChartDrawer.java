/*
 * Serves two unrelated callbacks chosen by kind: kind 0 paints a bar chart from a list of numbers
 * into the object passed in, and any other kind binds the stored values into a prepared SQL
 * statement. For the chart, the guide lines are painted before the bars, so bars cover them where
 * they overlap. Points and sizes are packed into longs as two raw float bit patterns, with x or
 * width in the high 32 bits and y or height in the low 32 bits.
 */
package app.drifter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cash.sqldelight.db.SqlPreparedStatement;

public final class BarChartDrawer implements jd.l_2 {
    // 0 draws the bar chart, otherwise binds the statement parameters
    public final int kind;
    public final Serializable items;
    public final long primaryColor;
    public final long secondaryColor;

    public BarChartDrawer(Serializable serializable, long j, long j2, int i) {
        this.kind = i;
        this.items = serializable;
        this.primaryColor = j;
        this.secondaryColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        tc.b0_2 unit = tc.b0_2.a;
        Serializable serializable = this.items;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) serializable;
                y1.d_2 drawContext = (y1.d_2) obj;
                // horizontal guide lines at the bottom, middle and top
                Iterator it = ((List) g8.g_2.A(new Float[]{0.0f, 0.5f, 1.0f})).iterator();
                while (it.hasNext()) {
                    float floatValue = ((Number) it.next()).floatValue();
                    // y = H - H*f, where H is the low-word height of e(): for H = 200, f = 0, 0.5
                    // and 1 give y = 200, 100 and 0. Each segment runs from x = 0 to the full
                    // width.
                    float height = Float.intBitsToFloat((int) (drawContext.e() & 4294967295L)) - Float.intBitsToFloat((int) (drawContext.e() & 4294967295L)) * floatValue;
                    long Offset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                    long Offset2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.e() >> 32))) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                    y1.d_2.A(drawContext, this.primaryColor, Offset, Offset2, 1.0f, 0, 496);
                }
                // With an empty list only the guide lines are painted, and control falls through
                // to the shared return.
                if (!arrayList.isEmpty()) {
                    Float maxOrNull = uc.m_2.y0(arrayList);
                    float floatValue2 = maxOrNull != null ? maxOrNull.floatValue() : 0.0f;
                    // The reference from y0 is floored at 0.0001 so the per-bar ratio never
                    // divides by zero; a null reference also ends up at this floor.
                    if (floatValue2 < 0.0001f) {
                        floatValue2 = 0.0001f;
                    }
                    float width = Float.intBitsToFloat((int) (drawContext.e() >> 32)) / arrayList.size();
                    // Each value gets an equal slot across the width, and its bar takes 62% of the
                    // slot but never less than 2: a width of 300 with 3 values gives slots of 100
                    // and bars of 62.
                    float max = Math.max(2.0f, width * 0.62f);
                    int i2 = 0;
                    for (Object obj2 : arrayList) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            g8.g_2.O();
                            throw null;
                        }
                        float floatValue3 = ((Number) obj2).floatValue();
                        float coerceIn = y5.s_2.h(floatValue3 / floatValue2, 0.0f, 1.0f);
                        // empty bars get a thin, faint stub
                        boolean z = floatValue3 <= 0.0f;
                        // Height is the full height times the bounded ratio, but at least 1 for
                        // non-positive values and 2 otherwise, so every value stays visible. Its
                        // color is secondaryColor passed through b with 0.12 or 0.85.
                        float max2 = Math.max(z ? 1.0f : 2.0f, Float.intBitsToFloat((int) (drawContext.e() & 4294967295L)) * coerceIn);
                        long lerp = w1.s_2.b(z ? 0.12f : 0.85f, this.secondaryColor);
                        float height2 = Float.intBitsToFloat((int) (drawContext.e() & 4294967295L)) - max2;
                        // The left edge centres the bar in its slot (slot 100, bar 62 gives x = 19
                        // + i*100). The top is H minus the bar height, so bars rise from the
                        // bottom edge.
                        long Offset3 = ((long) Float.floatToRawIntBits(((width - max) / 2.0f) + (i2 * width)) << 32) | (Float.floatToRawIntBits(height2) & 4294967295L);
                        long Size = ((long) Float.floatToRawIntBits(max) << 32) | (Float.floatToRawIntBits(max2) & 4294967295L);
                        y1.d_2.Z(drawContext, lerp, Offset3, Size, ((long) Float.floatToRawIntBits(2.0f) << 32) | (Float.floatToRawIntBits(2.0f) & 4294967295L), null, 240);
                        i2 = i3;
                    }
                    return unit;
                }
                break;
            default:
                // For this kind, items must be a String, or the cast throws ClassCastException.
                // The two longs become parameters 1 and 2.
                SqlPreparedStatement sqlPreparedStatement = (SqlPreparedStatement) obj;
                sqlPreparedStatement.bindString(0, (String) serializable);
                sqlPreparedStatement.bindLong(1, this.primaryColor);
                sqlPreparedStatement.bindLong(2, this.secondaryColor);
                break;
        }
        return unit;
    }
}
