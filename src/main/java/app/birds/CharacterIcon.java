/*
 * Draws a fixed line-art figure from hard-coded coordinates, with four optional rays whose extra
 * arguments come from the constructor's floats. One class serves two roles, chosen by kind. Kind 0
 * takes a d_2 scope and passes LoaderFillStyle.withScale the numbers 80 and 200 plus a kind-1 copy
 * of itself with the same flag and floats. Every other kind casts its argument to ScaledDrawScope
 * and draws. LoaderFillStyle helpers draw every shape except one outline path, which is copied
 * into a second h_2, given a float matrix set from the scope's scaleX and scaleY via f0_2, and
 * stroked directly on the scope's drawScope.
 */
package app.birds;

import jd.l_2;
import tc.b0_2;
import w1.f0_2;
import w1.h_2;
import w1.k_2;
import w1.s_2;
import w1.z_2;
import y1.d_2;

public final class CharacterIcon implements l_2 {
    public final int kind;
    public final boolean withDetails;
    /**
     * None of the four floats is read by the outline drawing; each is passed only as the sixth
     * argument of one drawRay call, and only when withDetails is true.
     */
    public final float topLeftArm;
    public final float topRightArm;
    public final float bottomLeftLeg;
    public final float bottomRightLeg;

    /**
     * The kind selector is the last parameter here; the four floats map in order to topLeftArm,
     * topRightArm, bottomLeftLeg and bottomRightLeg.
     */
    public CharacterIcon(boolean z, float f, float f2, float f3, float f4, int i) {
        this.kind = i;
        this.withDetails = z;
        this.topLeftArm = f;
        this.topRightArm = f2;
        this.bottomLeftLeg = f3;
        this.bottomRightLeg = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 is special-cased, so any other kind, not just 1, takes the drawing branch; that
        // branch needs a ScaledDrawScope, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                d_2 withScaledScope = (d_2) obj;
                // The copy is built with kind 1 so that, when invoked, it takes the default
                // drawing branch instead of re-entering this delegating case.
                LoaderFillStyle.withScale(withScaledScope, 80.0f, 200.0f, new CharacterIcon(this.withDetails, this.topLeftArm, this.topRightArm, this.bottomLeftLeg, this.bottomRightLeg, 1));
                return b0_2.a;
            }
            default: {
                ScaledDrawScope withScale = (ScaledDrawScope) obj;
                // Points and sizes are packed as x in the high 32 bits and y in the low 32 bits.
                LoaderFillStyle.fillRect(withScale, z_2.d(4293451984L), ((long) Float.floatToRawIntBits(20.0f) << 32) | (Float.floatToRawIntBits(170.0f) & 4294967295L), ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(22.0f) & 4294967295L));
                // The colour is read once into a local and reused for every stroke in this branch.
                long outlineColor = LoaderFillStyle.outlineColor;
                // The & 4294967295L mask keeps only the low 32 bits of y's int bits; without it a
                // negative y would sign-extend and overwrite x's half. For (20, 170) both floats
                // are positive, so the result is x's bits shifted up with y's bits below.
                LoaderFillStyle.strokeRect(withScale, outlineColor, ((long) Float.floatToRawIntBits(20.0f) << 32) | (Float.floatToRawIntBits(170.0f) & 4294967295L), ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(22.0f) & 4294967295L), 2.0f);
                // The coordinates 14,170 then 40,30 then 66,170 are symmetric about x = 40, since
                // 40 − 14 = 66 − 40 = 26.
                h_2 outline = NumberUtil.linePath(14.0f, 170.0f, 40.0f, 30.0f);
                outline.g(66.0f, 170.0f);
                outline.d();
                h_2 scaledOutline = k_2.a();
                h_2.a(scaledOutline, outline);
                float[] matrix = f0_2.a();
                float scaleX = withScale.scaleX;
                f0_2.e(matrix, scaleX, withScale.scaleY);
                scaledOutline.m(matrix);
                // Because this stroke goes straight to d_2.t0 rather than through a
                // LoaderFillStyle helper, its width is multiplied here by scaleX; with scaleX = 2
                // it becomes 3.6.
                d_2.t0(withScale.drawScope, scaledOutline, outlineColor, new y1.h_2(1.8f * scaleX, 0.0f, 0, 0, null, 30), 52);
                // The four horizontal lines at y = 130, 110, 90 and 70 narrow as y falls and all
                // centre on x = 40, e.g. (22 + 58) / 2 = (32 + 48) / 2 = 40.
                LoaderFillStyle.drawLine(withScale, outlineColor, ((long) Float.floatToRawIntBits(22.0f) << 32) | (Float.floatToRawIntBits(130.0f) & 4294967295L), ((long) Float.floatToRawIntBits(58.0f) << 32) | (Float.floatToRawIntBits(130.0f) & 4294967295L), 1.4f);
                LoaderFillStyle.drawLine(withScale, outlineColor, ((long) Float.floatToRawIntBits(26.0f) << 32) | (Float.floatToRawIntBits(110.0f) & 4294967295L), ((long) Float.floatToRawIntBits(54.0f) << 32) | (Float.floatToRawIntBits(110.0f) & 4294967295L), 1.4f);
                LoaderFillStyle.drawLine(withScale, outlineColor, ((long) Float.floatToRawIntBits(30.0f) << 32) | (Float.floatToRawIntBits(90.0f) & 4294967295L), ((long) Float.floatToRawIntBits(50.0f) << 32) | (Float.floatToRawIntBits(90.0f) & 4294967295L), 1.4f);
                LoaderFillStyle.drawLine(withScale, outlineColor, ((long) Float.floatToRawIntBits(32.0f) << 32) | (Float.floatToRawIntBits(70.0f) & 4294967295L), ((long) Float.floatToRawIntBits(48.0f) << 32) | (Float.floatToRawIntBits(70.0f) & 4294967295L), 1.4f);
                // These two thinner lines run from the path's base points (14,170) and (66,170) to
                // the shared point (40,50), using s_2.b with 0.6 applied to outlineColor.
                LoaderFillStyle.drawLine(withScale, s_2.b(0.6f, outlineColor), ((long) Float.floatToRawIntBits(14.0f) << 32) | (Float.floatToRawIntBits(170.0f) & 4294967295L), ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L), 0.8f);
                LoaderFillStyle.drawLine(withScale, s_2.b(0.6f, outlineColor), ((long) Float.floatToRawIntBits(66.0f) << 32) | (Float.floatToRawIntBits(170.0f) & 4294967295L), ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L), 0.8f);
                long trackColor = LoaderFillStyle.trackColor;
                // Each oval is filled with trackColor and then stroked at 1.2 with the same two
                // packed pairs, so the stroke is drawn after the fill.
                LoaderFillStyle.fillOval(withScale, trackColor, ((long) Float.floatToRawIntBits(18.0f) << 32) | (Float.floatToRawIntBits(92.0f) & 4294967295L), ((long) Float.floatToRawIntBits(8.0f) << 32) | (Float.floatToRawIntBits(16.0f) & 4294967295L));
                LoaderFillStyle.strokeOval(withScale, outlineColor, ((long) Float.floatToRawIntBits(18.0f) << 32) | (Float.floatToRawIntBits(92.0f) & 4294967295L), ((long) Float.floatToRawIntBits(8.0f) << 32) | (Float.floatToRawIntBits(16.0f) & 4294967295L), 1.2f);
                LoaderFillStyle.fillOval(withScale, trackColor, ((long) Float.floatToRawIntBits(54.0f) << 32) | (Float.floatToRawIntBits(73.0f) & 4294967295L), ((long) Float.floatToRawIntBits(8.0f) << 32) | (Float.floatToRawIntBits(14.0f) & 4294967295L));
                LoaderFillStyle.strokeOval(withScale, outlineColor, ((long) Float.floatToRawIntBits(54.0f) << 32) | (Float.floatToRawIntBits(73.0f) & 4294967295L), ((long) Float.floatToRawIntBits(8.0f) << 32) | (Float.floatToRawIntBits(14.0f) & 4294967295L), 1.2f);
                // The line ends at (40,6), the same packed point later passed to fillCircle, so
                // the dot sits on the line's end.
                LoaderFillStyle.drawLine(withScale, outlineColor, ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(30.0f) & 4294967295L), ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L), 2.0f);
                LoaderFillStyle.fillCircle(withScale, LoaderFillStyle.shadowColor, 3.0f, ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(6.0f) & 4294967295L));
                // Without withDetails the four rays are skipped and the float fields have no
                // effect on the drawing.
                if (this.withDetails) {
                    long highlightColor = LoaderFillStyle.highlightColor;
                    // Each pair shares an origin and differs only in the sign of the first offset
                    // (−8/8, then −14/14); the lower pair starts at y = 12 and uses s_2.b with 0.7
                    // on highlightColor and width 1.6.
                    LoaderFillStyle.drawRay(withScale, ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(16.0f) & 4294967295L), -8.0f, 8.0f, highlightColor, this.topLeftArm, 2.0f);
                    LoaderFillStyle.drawRay(withScale, ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(16.0f) & 4294967295L), 8.0f, 8.0f, highlightColor, this.topRightArm, 2.0f);
                    LoaderFillStyle.drawRay(withScale, ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(12.0f) & 4294967295L), -14.0f, 14.0f, s_2.b(0.7f, highlightColor), this.bottomLeftLeg, 1.6f);
                    LoaderFillStyle.drawRay(withScale, ((long) Float.floatToRawIntBits(40.0f) << 32) | (Float.floatToRawIntBits(12.0f) & 4294967295L), 14.0f, 14.0f, s_2.b(0.7f, highlightColor), this.bottomRightLeg, 1.6f);
                }
                return b0_2.a;
            }
        }
    }
}
