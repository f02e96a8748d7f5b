/*
 * Draws two bird figures from five colours, choosing the work by $id inside invoke. Id 0, and any
 * id other than 0, 1 or 2, is an outer step: it passes a fixed width and height to
 * DynamiteUtils.scaleDrawScope, together with a fresh BirdDrawer that holds the same colours and
 * has id 2 or 1. That inner instance casts its argument to IconDrawScope and makes the rect, arc,
 * line, segment and path-layer calls. Every branch returns b0_2.a.
 */
package app.birds;

import app.dynamite.DynamiteUtils;
import jd.l_2;
import tc.b0_2;
import w1.k_2;
import w1.s_2;
import w1.z_2;
import y1.d_2;

public final class BirdDrawer implements l_2 {
    /**
     * Selects the branch in invoke: 0 and 2 form one figure, while 1 and every other value form
     * the other.
     */
    public final int $id;
    public final long $bodyColor;
    public final long $beakColor;
    public final long $eyeColor;
    public final long $legColor;
    public final long $wingColor;

    /**
     * Parameters arrive as body, wing, eye, beak, leg, id, which differs from the field order; the
     * nested constructions in invoke pass the fields back in this same parameter order, so the
     * colours reach the inner drawer unchanged.
     */
    public BirdDrawer(long bodyColor, long wingColor, long eyeColor, long beakColor, long legColor, int id) {
        this.$id = id;
        this.$bodyColor = bodyColor;
        this.$wingColor = wingColor;
        this.$eyeColor = eyeColor;
        this.$beakColor = beakColor;
        this.$legColor = legColor;
    }

    @Override
    public final Object invoke(Object obj) {
        b0_2 unit = b0_2.a;
        switch (this.$id) {
            case 0:
                d_2 drawContext = (d_2) obj;
                // Id 0 hands 140 and 60 to scaleDrawScope and delegates to id 2, whose path
                // coordinates reach x = 130.
                DynamiteUtils.scaleDrawScope(drawContext, 140.0f, 60.0f, new BirdDrawer(this.$bodyColor, this.$wingColor, this.$eyeColor, this.$beakColor, this.$legColor, 2));
                return unit;
            case 1:
                // A non-IconDrawScope argument fails this cast with ClassCastException.
                IconDrawScope iconDrawScope = (IconDrawScope) obj;
                // Each of the two rect geometries here is drawn three times: drawScaledRect in
                // body colour, drawScaledRectWithStroke in wing colour with extra argument 1, then
                // drawScaledRect in eye colour with last argument 1.5 instead of 6.
                DynamiteUtils.drawScaledRect(iconDrawScope, this.$bodyColor, 4.0f, 14.0f, 88.0f, 6.0f);
                long wing = this.$wingColor;
                DynamiteUtils.drawScaledRectWithStroke(iconDrawScope, wing, 4.0f, 14.0f, 88.0f, 6.0f, 1.0f);
                long eye = this.$eyeColor;
                DynamiteUtils.drawScaledRect(iconDrawScope, eye, 4.0f, 14.0f, 88.0f, 1.5f);
                DynamiteUtils.drawScaledRect(iconDrawScope, this.$bodyColor, 14.0f, 40.0f, 68.0f, 6.0f);
                DynamiteUtils.drawScaledRectWithStroke(iconDrawScope, wing, 14.0f, 40.0f, 68.0f, 6.0f, 1.0f);
                DynamiteUtils.drawScaledRect(iconDrawScope, eye, 14.0f, 40.0f, 68.0f, 1.5f);
                // The four arc calls cover every pairing of 28 and 64 in the first and third
                // positions, with 20 and 40 fixed in the second and fourth and width argument 1.
                DynamiteUtils.drawScaledArc(iconDrawScope, wing, 28.0f, 20.0f, 28.0f, 40.0f, 1.0f);
                DynamiteUtils.drawScaledArc(iconDrawScope, wing, 64.0f, 20.0f, 64.0f, 40.0f, 1.0f);
                DynamiteUtils.drawScaledArc(iconDrawScope, wing, 28.0f, 20.0f, 64.0f, 40.0f, 1.0f);
                DynamiteUtils.drawScaledArc(iconDrawScope, wing, 64.0f, 20.0f, 28.0f, 40.0f, 1.0f);
                w1.h_2 pathFrom = Helpers.pathFrom(16.0f, 28.0f, 78.0f, 26.0f);
                pathFrom.g(86.0f, 32.0f);
                pathFrom.g(78.0f, 38.0f);
                pathFrom.g(16.0f, 36.0f);
                pathFrom.d();
                // The numeric argument is scaleX times 1.2, so it grows with the scope's
                // horizontal scale; the other path layers in this class use factor 1.0 or 1.2 in
                // the same way.
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, pathFrom, this.$beakColor, new y1.h_2(iconDrawScope.scaleX * 1.2f, 0.0f, 0, 0, null, 30), new s_2(wing));
                DynamiteUtils.drawScaledLine(iconDrawScope, eye, 58.0f, 32.0f, 4.0f);
                DynamiteUtils.drawScaledLine(iconDrawScope, this.$bodyColor, 58.0f, 32.0f, 2.0f);
                w1.h_2 pathFrom2 = Helpers.pathFrom(40.0f, 22.0f, 60.0f, 22.0f);
                pathFrom2.g(56.0f, 28.0f);
                pathFrom2.g(42.0f, 28.0f);
                pathFrom2.d();
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, pathFrom2, this.$legColor, new y1.h_2(iconDrawScope.scaleX * 1.0f, 0.0f, 0, 0, null, 30), new s_2(wing));
                w1.h_2 pathFrom3 = Helpers.pathFrom(16.0f, 26.0f, 4.0f, 18.0f);
                pathFrom3.g(6.0f, 38.0f);
                pathFrom3.g(16.0f, 36.0f);
                pathFrom3.d();
                DynamiteUtils.drawLayerWithShadow(iconDrawScope, pathFrom3, this.$beakColor, new y1.h_2(1.2f * iconDrawScope.scaleX, 0.0f, 0, 0, null, 30), new s_2(wing));
                DynamiteUtils.drawScaledRect(iconDrawScope, eye, 4.0f, 18.0f, 6.0f, 2.0f);
                // The same constant appears in case 2, where s_2.b receives 0.4 instead of 0.5.
                long dark = z_2.d(4279900698L);
                DynamiteUtils.drawScaledSegment(iconDrawScope, s_2.b(0.5f, dark), 88.0f, 32.0f, 1.5f, 8.0f);
                DynamiteUtils.drawScaledLine(iconDrawScope, wing, 88.0f, 32.0f, 2.5f);
                return unit;
            case 2:
                IconDrawScope iconDrawScope2 = (IconDrawScope) obj;
                w1.h_2 create = k_2.a();
                create.h(30.0f, 28.0f);
                create.g(110.0f, 26.0f);
                create.g(130.0f, 30.0f);
                create.g(110.0f, 32.0f);
                create.g(30.0f, 30.0f);
                create.d();
                long wingColor = this.$wingColor;
                DynamiteUtils.drawLayerWithShadow(iconDrawScope2, create, this.$bodyColor, new y1.h_2(iconDrawScope2.scaleX * 1.0f, 0.0f, 0, 0, null, 30), new s_2(wingColor));
                w1.h_2 pathFrom4 = Helpers.pathFrom(14.0f, 30.0f, 110.0f, 28.0f);
                pathFrom4.g(124.0f, 32.0f);
                pathFrom4.g(110.0f, 36.0f);
                pathFrom4.g(14.0f, 34.0f);
                pathFrom4.d();
                DynamiteUtils.drawLayerWithShadow(iconDrawScope2, pathFrom4, this.$bodyColor, new y1.h_2(iconDrawScope2.scaleX * 1.2f, 0.0f, 0, 0, null, 30), new s_2(wingColor));
                long eyeColor = this.$eyeColor;
                DynamiteUtils.drawScaledRect(iconDrawScope2, eyeColor, 14.0f, 33.0f, 96.0f, 1.5f);
                DynamiteUtils.drawScaledRect(iconDrawScope2, this.$beakColor, 14.0f, 34.5f, 96.0f, 1.0f);
                // Draws eight small rects in leg colour at x = 36 + 8i, that is 36, 44, 52 up to
                // 92, each at y 30.5 with 3 and 2 as the last arguments.
                for (int i = 0; i < 8; i++) {
                    DynamiteUtils.drawScaledRect(iconDrawScope2, this.$legColor, (i * 8.0f) + 36.0f, 30.5f, 3.0f, 2.0f);
                }
                w1.h_2 pathFrom5 = Helpers.pathFrom(100.0f, 30.0f, 118.0f, 31.0f);
                Helpers.quadTo(pathFrom5, 116.0f, 33.0f, 100.0f, 33.0f);
                // This layer passes null for the last two arguments, unlike the other path layers
                // in the class.
                DynamiteUtils.drawLayerWithShadow(iconDrawScope2, pathFrom5, this.$legColor, null, null);
                DynamiteUtils.drawScaledSegment(iconDrawScope2, wingColor, 50.0f, 26.0f, 4.0f, 3.0f);
                long darkColor = z_2.d(4279900698L);
                DynamiteUtils.drawScaledSegment(iconDrawScope2, s_2.b(0.4f, darkColor), 50.0f, 20.0f, 2.0f, 8.0f);
                DynamiteUtils.drawScaledLine(iconDrawScope2, wingColor, 50.0f, 20.0f, 2.0f);
                w1.h_2 pathFrom6 = Helpers.pathFrom(14.0f, 28.0f, 6.0f, 14.0f);
                pathFrom6.g(4.0f, 32.0f);
                pathFrom6.g(14.0f, 32.0f);
                pathFrom6.d();
                DynamiteUtils.drawLayerWithShadow(iconDrawScope2, pathFrom6, this.$bodyColor, new y1.h_2(iconDrawScope2.scaleX * 1.0f, 0.0f, 0, 0, null, 30), new s_2(wingColor));
                DynamiteUtils.drawScaledRect(iconDrawScope2, eyeColor, 6.0f, 14.0f, 6.0f, 2.0f);
                DynamiteUtils.drawScaledLine(iconDrawScope2, wingColor, 60.0f, 42.0f, 2.0f);
                DynamiteUtils.drawScaledLine(iconDrawScope2, wingColor, 90.0f, 42.0f, 2.0f);
                return unit;
            default:
                d_2 drawContext2 = (d_2) obj;
                // Every id besides 0, 1 and 2 lands here: it hands 100 and 64 to scaleDrawScope
                // and delegates to id 1.
                DynamiteUtils.scaleDrawScope(drawContext2, 100.0f, 64.0f, new BirdDrawer(this.$bodyColor, this.$wingColor, this.$eyeColor, this.$beakColor, this.$legColor, 1));
                return unit;
        }
    }
}
