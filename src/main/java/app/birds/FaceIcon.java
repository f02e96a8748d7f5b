/*
 * Draws a second fixed figure made of rectangles, grid lines, a filled cap path, a vertical line
 * and a dot, whose cap and dot colours change when expanded is true. As in CharacterIcon, one
 * class covers two roles chosen by kind, but the roles are reversed. Kind 0 casts its argument to
 * ScaledDrawScope and draws. Every other kind takes a d_2 scope and hands
 * LoaderFillStyle.withScale 100 and 200 plus a kind-0 copy with the same scale and expanded
 * values. The drawing reads scale only for the final dot's colour factor, and only when expanded
 * is true.
 */
package app.birds;

import g8.g_2;
import java.util.List;
import jd.l_2;
import tc.b0_2;
import w1.f0_2;
import w1.h_2;
import w1.k_2;
import w1.s_2;
import w1.z_2;
import y1.d_2;

public final class FaceIcon implements l_2 {
    public final int kind;
    public final boolean expanded;
    public final float scale;

    /**
     * Parameters arrive as (scale, kind, expanded), which matches neither field order nor the
     * kind-last order of CharacterIcon.
     */
    public FaceIcon(float f, int i, boolean z) {
        this.kind = i;
        this.expanded = z;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // Here kind 0 draws and every other kind delegates, the reverse of CharacterIcon and
        // GaugeRenderer.
        switch (this.kind) {
            case 0: {
                ScaledDrawScope withScale = (ScaledDrawScope) obj;
                float scaleX = withScale.scaleX;
                // Points and sizes are packed as x in the high 32 bits and y in the low 32 bits.
                LoaderFillStyle.fillRect(withScale, z_2.d(4293451984L), ((long) Float.floatToRawIntBits(36.0f) << 32) | (Float.floatToRawIntBits(120.0f) & 4294967295L), ((long) Float.floatToRawIntBits(28.0f) << 32) | (Float.floatToRawIntBits(60.0f) & 4294967295L));
                long outlineColor = LoaderFillStyle.outlineColor;
                // The fill and stroke get identical packed pairs, so the outline is drawn over the
                // filled area.
                LoaderFillStyle.strokeRect(withScale, outlineColor, ((long) Float.floatToRawIntBits(36.0f) << 32) | (Float.floatToRawIntBits(120.0f) & 4294967295L), ((long) Float.floatToRawIntBits(28.0f) << 32) | (Float.floatToRawIntBits(60.0f) & 4294967295L), 2.0f);
                // This reuses the point (36,120) and the first component 28, with 6 in place of
                // 60, then strokes that same area.
                LoaderFillStyle.fillRect(withScale, z_2.d(4291346600L), ((long) Float.floatToRawIntBits(36.0f) << 32) | (Float.floatToRawIntBits(120.0f) & 4294967295L), ((long) Float.floatToRawIntBits(28.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L));
                LoaderFillStyle.strokeRect(withScale, outlineColor, ((long) Float.floatToRawIntBits(36.0f) << 32) | (Float.floatToRawIntBits(120.0f) & 4294967295L), ((long) Float.floatToRawIntBits(28.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L), 2.0f);
                // Three rows at y = 134, 148 and 162 (14 apart) each get two squares with pair
                // (6,6) at x = 42 and 52; the Float array goes through g_2.A and is read as
                // List<Number>, so floatValue() unboxes each entry.
                for (Number number : (List<Number>) g_2.A(new Float[]{134.0f, 148.0f, 162.0f})) {
                    float y = number.floatValue();
                    long accentColor = LoaderFillStyle.accentColor;
                    LoaderFillStyle.fillRect(withScale, accentColor, ((long) Float.floatToRawIntBits(42.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), ((long) Float.floatToRawIntBits(6.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L));
                    LoaderFillStyle.fillRect(withScale, accentColor, ((long) Float.floatToRawIntBits(52.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), ((long) Float.floatToRawIntBits(6.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L));
                }
                // The second block at (42,50) with pair (16,70) also gets a band of height 6
                // below, which is filled but, unlike the first band, not stroked.
                LoaderFillStyle.fillRect(withScale, z_2.d(4293978328L), ((long) Float.floatToRawIntBits(42.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L), ((long) Float.floatToRawIntBits(16.0f) << 32) | (Float.floatToRawIntBits(70.0f) & 4294967295L));
                LoaderFillStyle.strokeRect(withScale, LoaderFillStyle.outlineColor, ((long) Float.floatToRawIntBits(42.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L), ((long) Float.floatToRawIntBits(16.0f) << 32) | (Float.floatToRawIntBits(70.0f) & 4294967295L), 2.0f);
                LoaderFillStyle.fillRect(withScale, z_2.d(4291346600L), ((long) Float.floatToRawIntBits(42.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L), ((long) Float.floatToRawIntBits(16.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L));
                // One fixed colour is shared by the two vertical lines at x = 44 and 56 (y 60 to
                // 115) and the horizontal lines, which span the same x range 44 to 56.
                long gridColor = z_2.d(4287264856L);
                LoaderFillStyle.drawLine(withScale, gridColor, ((long) Float.floatToRawIntBits(44.0f) << 32) | (Float.floatToRawIntBits(60.0f) & 4294967295L), ((long) Float.floatToRawIntBits(44.0f) << 32) | (Float.floatToRawIntBits(115.0f) & 4294967295L), 0.6f);
                LoaderFillStyle.drawLine(withScale, gridColor, ((long) Float.floatToRawIntBits(56.0f) << 32) | (Float.floatToRawIntBits(60.0f) & 4294967295L), ((long) Float.floatToRawIntBits(56.0f) << 32) | (Float.floatToRawIntBits(115.0f) & 4294967295L), 0.6f);
                // Values 70 to 110 in steps of 10 give five rows, all inside the verticals' 60 to
                // 115 span.
                for (Number number : (List<Number>) g_2.A(new Float[]{70.0f, 80.0f, 90.0f, 100.0f, 110.0f})) {
                    float y = number.floatValue();
                    LoaderFillStyle.drawLine(withScale, gridColor, ((long) Float.floatToRawIntBits(44.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), ((long) Float.floatToRawIntBits(56.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), 0.6f);
                }
                h_2 capPath = NumberUtil.linePath(30.0f, 30.0f, 70.0f, 30.0f);
                // The cap's points 30,30 then 70,30 then 66,50 then 34,50 are symmetric about x =
                // 50, since 30 + 70 = 34 + 66 = 100.
                NumberUtil.closeQuad(capPath, 66.0f, 50.0f, 34.0f, 50.0f);
                boolean expanded = this.expanded;
                // When expanded is false a fixed colour replaces highlightColor; the local copy of
                // expanded is read again for the dot's factor further down.
                LoaderFillStyle.fillPath(withScale, capPath, expanded ? LoaderFillStyle.highlightColor : z_2.d(4284115594L), null);
                long outline = LoaderFillStyle.outlineColor;
                h_2 scaledCapPath = k_2.a();
                h_2.a(scaledCapPath, capPath);
                float[] matrix = f0_2.a();
                f0_2.e(matrix, scaleX, withScale.scaleY);
                scaledCapPath.m(matrix);
                // Because this call bypasses LoaderFillStyle, the stroke width is set by hand to
                // 2.0 × scaleX, and scaledCapPath is stroked while capPath was the one passed to
                // fillPath.
                d_2.t0(withScale.drawScope, scaledCapPath, outline, new y1.h_2(2.0f * scaleX, 0.0f, 0, 0, null, 30), 52);
                // Three lines run from y 30 to 50: the outer two shift outward by 2 (40 to 38, 60
                // to 62) and the middle one stays at x = 50.
                LoaderFillStyle.drawLine(withScale, outline, ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(30.0f) & 4294967295L), ((long) Float.floatToRawIntBits(38.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L), 1.4f);
                LoaderFillStyle.drawLine(withScale, outline, ((long) Float.floatToRawIntBits(50.0f) << 32) | (Float.floatToRawIntBits(30.0f) & 4294967295L), ((long) Float.floatToRawIntBits(50.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L), 1.4f);
                LoaderFillStyle.drawLine(withScale, outline, ((long) Float.floatToRawIntBits(60.0f) << 32) | (Float.floatToRawIntBits(30.0f) & 4294967295L), ((long) Float.floatToRawIntBits(62.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L), 1.4f);
                // Both stacked bars centre on x = 50 if their second pair is a width: 28 + 44/2 =
                // 30 + 40/2 = 50.
                LoaderFillStyle.fillRect(withScale, z_2.d(4281997320L), ((long) Float.floatToRawIntBits(28.0f) << 32) | (Float.floatToRawIntBits(24.0f) & 4294967295L), ((long) Float.floatToRawIntBits(44.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L));
                LoaderFillStyle.strokeRect(withScale, outline, ((long) Float.floatToRawIntBits(28.0f) << 32) | (Float.floatToRawIntBits(24.0f) & 4294967295L), ((long) Float.floatToRawIntBits(44.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L), 2.0f);
                long shadowColor = LoaderFillStyle.shadowColor;
                LoaderFillStyle.fillRect(withScale, shadowColor, ((long) Float.floatToRawIntBits(30.0f) << 32) | (Float.floatToRawIntBits(20.0f) & 4294967295L), ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(4.0f) & 4294967295L));
                LoaderFillStyle.strokeRect(withScale, outline, ((long) Float.floatToRawIntBits(30.0f) << 32) | (Float.floatToRawIntBits(20.0f) & 4294967295L), ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(4.0f) & 4294967295L), 1.5f);
                // The line ends at (50,2), the same packed point passed to fillCircle, so the dot
                // caps it.
                LoaderFillStyle.drawLine(withScale, outline, ((long) Float.floatToRawIntBits(50.0f) << 32) | (Float.floatToRawIntBits(20.0f) & 4294967295L), ((long) Float.floatToRawIntBits(50.0f) << 32) | (Float.floatToRawIntBits(2.0f) & 4294967295L), 2.0f);
                // When expanded is false the factor is 1.0 whatever scale holds; with expanded
                // true and scale 0.4, s_2.b gets 0.4.
                LoaderFillStyle.fillCircle(withScale, s_2.b(expanded ? this.scale : 1.0f, shadowColor), 2.5f, ((long) Float.floatToRawIntBits(50.0f) << 32) | (Float.floatToRawIntBits(2.0f) & 4294967295L));
                // The oval's point (46,24) with pair (8,4) centres on x = 50, since 46 + 8/2 = 50.
                LoaderFillStyle.fillOval(withScale, LoaderFillStyle.trackColor, ((long) Float.floatToRawIntBits(46.0f) << 32) | (Float.floatToRawIntBits(24.0f) & 4294967295L), ((long) Float.floatToRawIntBits(8.0f) << 32) | (Float.floatToRawIntBits(4.0f) & 4294967295L));
                LoaderFillStyle.strokeOval(withScale, outline, ((long) Float.floatToRawIntBits(46.0f) << 32) | (Float.floatToRawIntBits(24.0f) & 4294967295L), ((long) Float.floatToRawIntBits(8.0f) << 32) | (Float.floatToRawIntBits(4.0f) & 4294967295L), 1.0f);
                break;
            }
            default: {
                d_2 withCacheSafeScope = (d_2) obj;
                // The kind-0 copy takes the drawing branch when invoked; note the values 100 and
                // 200 here against 80 and 200 in CharacterIcon.
                LoaderFillStyle.withScale(withCacheSafeScope, 100.0f, 200.0f, new FaceIcon(this.scale, 0, this.expanded));
                break;
            }
        }
        return b0_2.a;
    }
}
