/*
 * Draws a second bird figure in two stages chosen by kind. Kind 0 wraps a y1.d_2 scope via
 * DynamiteUtils.scaleDrawScope with 120 by 70 and a kind-1 copy sharing the same EagleColors. Kind
 * 1 paints the layers: the flight, body, chest, wing and head fields supply most fills, and three
 * fixed color constants cover the two small dots and the last path. Layers are issued in this
 * order, so each is painted after the ones before it.
 */
package app.birds;

import app.dynamite.DynamiteUtils;

public final class IconDrawLambda implements jd.l_2 {
    public final int kind;
    public final EagleColors style;

    /**
     * The constructor takes style before kind, matching how invoke builds its kind-1 copy.
     */
    public IconDrawLambda(EagleColors style, int kind) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                y1.d_2 drawScope = (y1.d_2) obj;
                // A null argument throws NullPointerException at the getClass() call, before any
                // drawing.
                drawScope.getClass();
                DynamiteUtils.scaleDrawScope(drawScope, 120.0f, 70.0f, new IconDrawLambda(this.style, 1));
                return tc.b0_2.a;
            default:
                IconDrawScope iconDrawScope = (IconDrawScope) obj;
                iconDrawScope.getClass();
                w1.h_2 firstPath = w1.k_2.a();
                firstPath.h(62.0f, 30.0f);
                firstPath.e(70.0f, 18.0f, 86.0f, 8.0f, 102.0f, 8.0f);
                firstPath.e(98.0f, 20.0f, 86.0f, 30.0f, 70.0f, 34.0f);
                firstPath.d();
                // The flight color goes through w1.s_2.b with 0.85 before use; this is the only
                // fill here treated that way.
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, firstPath, w1.s_2.b(0.85f, w1.z_2.d(this.style.flight)), null, null);
                // gameStorage is the same object as style, named again only for the next two
                // calls.
                EagleColors gameStorage = this.style;
                DynamiteUtils.drawScaledSegment(iconDrawScope, w1.z_2.d(gameStorage.body), 60.0f, 36.0f, 24.0f, 12.0f);
                DynamiteUtils.drawScaledSegment(iconDrawScope, w1.z_2.d(gameStorage.chest), 58.0f, 40.0f, 18.0f, 7.0f);
                w1.h_2 secondPath = w1.k_2.a();
                secondPath.h(58.0f, 28.0f);
                secondPath.e(48.0f, 14.0f, 30.0f, 6.0f, 10.0f, 10.0f);
                secondPath.e(14.0f, 24.0f, 28.0f, 34.0f, 46.0f, 38.0f);
                secondPath.d();
                // Kept in a local because the second and third paths both use it.
                long wingColor = this.style.wing;
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, secondPath, w1.z_2.d(wingColor), null, null);
                // The third path is started by PathShapes.startPath with two points and extended
                // by extendPath with two more, all within the same 120 by 70 numbers.
                w1.h_2 thirdPath = PathShapes.startPath(78.0f, 40.0f, 96.0f, 38.0f);
                PathShapes.extendPath(thirdPath, 98.0f, 46.0f, 80.0f, 46.0f);
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, thirdPath, w1.z_2.d(wingColor), null, null);
                DynamiteUtils.drawScaledLine(iconDrawScope, w1.z_2.d(this.style.head), 86.0f, 32.0f, 10.0f);
                DynamiteUtils.drawScaledLine(iconDrawScope, w1.z_2.d(4294953016L), 90.0f, 30.0f, 2.0f);
                DynamiteUtils.drawScaledLine(iconDrawScope, w1.z_2.d(4278848010L), 90.4f, 30.0f, 1.0f);
                w1.h_2 fourthPath = w1.k_2.a();
                fourthPath.h(94.0f, 33.0f);
                fourthPath.e(98.0f, 33.0f, 101.0f, 34.0f, 103.0f, 36.0f);
                fourthPath.e(100.0f, 38.0f, 97.0f, 38.0f, 94.0f, 37.0f);
                fourthPath.d();
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, fourthPath, w1.z_2.d(4294948896L), null, null);
                return tc.b0_2.a;
        }
    }
}
