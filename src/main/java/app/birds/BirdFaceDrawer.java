/*
 * Draws a small bird figure from a SparPalette. Id 0 passes 80 and 60 to
 * DynamiteUtils.scaleDrawScope, together with a new BirdFaceDrawer that has id 1 and the same
 * palette. Every other id casts its argument to IconDrawScope and draws directly. It uses the
 * palette's wing, body, chest, belly and head values, each converted with z_2.d, plus a few fixed
 * colour constants.
 */
package app.birds;

import app.dynamite.DynamiteUtils;
import jd.l_2;
import tc.b0_2;
import w1.h_2;
import w1.k_2;
import w1.s_2;
import w1.z_2;
import y1.d_2;

public final class BirdFaceDrawer implements l_2 {
    public final int $id;
    public final SparPalette $palette;

    public BirdFaceDrawer(SparPalette sparPalette, int id) {
        this.$id = id;
        this.$palette = sparPalette;
    }

    @Override
    public final Object invoke(Object obj) {
        b0_2 unit = b0_2.a;
        // Only 0 is special; any other id, including negative ones, takes the drawing branch.
        switch (this.$id) {
            case 0:
                d_2 drawContext = (d_2) obj;
                DynamiteUtils.scaleDrawScope(drawContext, 80.0f, 60.0f, new BirdFaceDrawer(this.$palette, 1));
                return unit;
            default:
                IconDrawScope iconDrawScope = (IconDrawScope) obj;
                h_2 create = k_2.a();
                create.h(2.0f, 32.0f);
                create.g(18.0f, 28.0f);
                Helpers.quadTo(create, 20.0f, 36.0f, 4.0f, 38.0f);
                SparPalette sparPalette = this.$palette;
                long wingColor = sparPalette.wing;
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, create, z_2.d(wingColor), null, null);
                // Three stacked segments from the palette's body, chest and belly, with shrinking
                // last two arguments: 20/14, then 15/8, then 10/4.
                DynamiteUtils.drawScaledSegment(iconDrawScope, z_2.d(sparPalette.body), 36.0f, 34.0f, 20.0f, 14.0f);
                DynamiteUtils.drawScaledSegment(iconDrawScope, z_2.d(sparPalette.chest), 38.0f, 38.0f, 15.0f, 8.0f);
                DynamiteUtils.drawScaledSegment(iconDrawScope, z_2.d(sparPalette.belly), 38.0f, 42.0f, 10.0f, 4.0f);
                h_2 create2 = k_2.a();
                create2.h(28.0f, 26.0f);
                create2.e(34.0f, 22.0f, 44.0f, 22.0f, 50.0f, 28.0f);
                create2.e(48.0f, 36.0f, 40.0f, 40.0f, 32.0f, 40.0f);
                create2.e(28.0f, 40.0f, 26.0f, 36.0f, 28.0f, 26.0f);
                create2.d();
                // The wing value read before the first shape is reused for this second closed
                // shape.
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, create2, z_2.d(wingColor), null, null);
                long headColor = sparPalette.head;
                DynamiteUtils.drawScaledLine(iconDrawScope, z_2.d(headColor), 54.0f, 28.0f, 10.0f);
                // The lines get smaller in turn, with sizes 10, 2.2 and 1.1, and the last is
                // shifted to x 58.5.
                DynamiteUtils.drawScaledLine(iconDrawScope, s_2.c, 58.0f, 26.0f, 2.2f);
                DynamiteUtils.drawScaledLine(iconDrawScope, z_2.d(4278848010L), 58.5f, 26.0f, 1.1f);
                h_2 pathFrom = Helpers.pathFrom(62.0f, 30.0f, 70.0f, 28.0f);
                pathFrom.g(62.0f, 36.0f);
                pathFrom.d();
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, pathFrom, z_2.d(4294950976L), null, null);
                // Two arcs in head colour, both spanning 48 to 54 in the second and fourth
                // positions, with 30/28 and 38/37 in the first and third.
                DynamiteUtils.drawScaledArc(iconDrawScope, z_2.d(headColor), 30.0f, 48.0f, 28.0f, 54.0f, 1.8f);
                DynamiteUtils.drawScaledArc(iconDrawScope, z_2.d(headColor), 38.0f, 48.0f, 37.0f, 54.0f, 1.8f);
                return unit;
        }
    }
}
