/*
 * Draws a shadowed shape in two stages chosen by kind. Kind 0 wraps a y1.d_2 scope through
 * DynamiteUtils.scaleDrawScope with 140 by 80 and a kind-1 copy carrying the same two colors. Kind
 * 1 paints a segment in the shadow color and then a curved closed path in the accent color.
 */
package app.birds;

import app.dynamite.DynamiteUtils;

public final class ColoredDrawLambda implements jd.l_2 {
    public final long accent;
    public final int kind;
    public final long shadowColor;

    /**
     * Parameter order is kind, shadowColor, accent, which differs from the field order, so callers
     * must pass arguments in this order.
     */
    public ColoredDrawLambda(int kind, long shadowColor, long accent) {
        this.kind = kind;
        this.shadowColor = shadowColor;
        this.accent = accent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                y1.d_2 drawScope = (y1.d_2) obj;
                drawScope.getClass();
                DynamiteUtils.scaleDrawScope(drawScope, 140.0f, 80.0f, new ColoredDrawLambda(1, this.shadowColor, this.accent));
                return tc.b0_2.a;
            default:
                IconDrawScope iconDrawScope = (IconDrawScope) obj;
                iconDrawScope.getClass();
                // Drawn before the path, so the accent fill is painted after it wherever the two
                // overlap.
                DynamiteUtils.drawScaledSegment(iconDrawScope, w1.z_2.d(this.shadowColor), 70.0f, 62.0f, 56.0f, 10.0f);
                w1.h_2 path = w1.k_2.a();
                path.h(14.0f, 56.0f);
                path.e(4.0f, 50.0f, 6.0f, 38.0f, 18.0f, 36.0f);
                path.e(14.0f, 22.0f, 32.0f, 16.0f, 42.0f, 24.0f);
                path.e(46.0f, 10.0f, 70.0f, 8.0f, 76.0f, 22.0f);
                path.e(86.0f, 14.0f, 108.0f, 22.0f, 104.0f, 36.0f);
                path.e(124.0f, 36.0f, 130.0f, 56.0f, 110.0f, 62.0f);
                path.e(84.0f, 70.0f, 36.0f, 68.0f, 14.0f, 56.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, path, w1.z_2.d(this.accent), null, null);
                return tc.b0_2.a;
        }
    }
}
