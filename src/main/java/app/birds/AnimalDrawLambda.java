/*
 * Draws a bird figure in two stages chosen by kind. Kind 0 receives a y1.d_2 draw scope and hands
 * DynamiteUtils.scaleDrawScope the pair 80 by 56 plus a kind-1 copy of itself. Kind 1 receives the
 * resulting IconDrawScope and paints the layers, taking the wing, body, belly and head colors from
 * the HumanColors it holds and using fixed constants for the remaining layers.
 */
package app.birds;

import app.dynamite.DynamiteUtils;

public final class AnimalDrawLambda implements jd.l_2 {
    /**
     * 0 selects the outer scope-wrapping stage; the switch sends every other value to the painting
     * stage.
     */
    public final int kind;
    public final HumanColors shape;

    public AnimalDrawLambda(HumanColors shape, int kind) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                y1.d_2 drawScope = (y1.d_2) obj;
                // getClass() works as a null check: a null argument throws NullPointerException
                // here, before any drawing.
                drawScope.getClass();
                // The new instance shares shape, so both stages use the same colors; only kind
                // differs.
                DynamiteUtils.scaleDrawScope(drawScope, 80.0f, 56.0f, new AnimalDrawLambda(this.shape, 1));
                return tc.b0_2.a;
            default:
                IconDrawScope iconDrawScope = (IconDrawScope) obj;
                iconDrawScope.getClass();
                w1.h_2 firstPath = w1.k_2.a();
                firstPath.h(2.0f, 30.0f);
                firstPath.g(18.0f, 26.0f);
                firstPath.g(16.0f, 32.0f);
                firstPath.d();
                HumanColors humanColors = this.shape;
                // Read once because the same wing color fills both the first and the second path.
                long wingColor = humanColors.wing;
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, firstPath, w1.z_2.d(wingColor), null, null);
                // Body is drawn before belly, so the smaller belly segment at (32, 33) is painted
                // after the body segment at (34, 30).
                DynamiteUtils.drawScaledSegment(iconDrawScope, w1.z_2.d(humanColors.body), 34.0f, 30.0f, 18.0f, 9.0f);
                DynamiteUtils.drawScaledSegment(iconDrawScope, w1.z_2.d(humanColors.belly), 32.0f, 33.0f, 13.0f, 5.0f);
                w1.h_2 secondPath = w1.k_2.a();
                secondPath.h(28.0f, 22.0f);
                secondPath.e(32.0f, 16.0f, 40.0f, 14.0f, 46.0f, 18.0f);
                secondPath.e(44.0f, 24.0f, 38.0f, 28.0f, 32.0f, 28.0f);
                secondPath.e(29.0f, 28.0f, 27.0f, 26.0f, 28.0f, 22.0f);
                secondPath.d();
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, secondPath, w1.z_2.d(wingColor), null, null);
                // Three drawScaledLine calls at nearly the same point follow each other with
                // falling values (7, 1.6, 0.8), each painted after the previous one.
                DynamiteUtils.drawScaledLine(iconDrawScope, w1.z_2.d(humanColors.head), 50.0f, 28.0f, 7.0f);
                DynamiteUtils.drawScaledLine(iconDrawScope, w1.s_2.c, 52.0f, 27.0f, 1.6f);
                DynamiteUtils.drawScaledLine(iconDrawScope, w1.z_2.d(4279900698L), 52.4f, 27.0f, 0.8f);
                // This path and the third dot share one fixed color constant rather than a
                // HumanColors field.
                w1.h_2 thirdPath = PathShapes.startPath(56.0f, 29.0f, 74.0f, 28.0f);
                thirdPath.g(56.0f, 32.0f);
                thirdPath.d();
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, thirdPath, w1.z_2.d(4279900698L), null, null);
                return tc.b0_2.a;
        }
    }
}
