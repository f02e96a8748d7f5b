/*
 * Draws vector icons from four colors, with the drawing picked by a class id fixed at
 * construction. Ids 0 and 6 to 10 take a y1.d_2 scope and call DynamiteUtils.scaleDrawScope with a
 * width, a height and a fresh IconPainter that carries the same four colors under a different id.
 * Ids 1 to 5 and every other id take an IconDrawScope and issue their shapes through DynamiteUtils
 * and ImmutableCollection helpers. Outer and inner painters therefore work in pairs; for example,
 * id 8 runs id 4 inside a 160 by 45 box. Every branch returns Unit.a.
 */
package app.birds;

import app.dynamite.DynamiteUtils;
import kotlin.jvm.functions.Function1;
import tc.Unit;
import w1.Path;
import y1.Stroke;

public final class IconPainter implements Function1 {
    // selects which drawing invoke performs
    public final int $r8$classId;
    /**
     * Constructor order is primary, secondary, tertiary, accent, which differs from the field
     * order here, so positional calls must follow the constructor, as the nested painters below
     * do.
     */
    public final long colorAccent;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;

    /**
     * The int i becomes the class id. Any value that no case names, such as 11 or a negative
     * number, reaches the default drawing.
     */
    public IconPainter(long colorPrimary, long colorSecondary, long colorTertiary, long colorAccent, int i) {
        this.$r8$classId = i;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
        this.colorAccent = colorAccent;
    }

    @Override // jd.Function1
    public final Object invoke(Object obj) {
        // Copying the colors to locals lets every branch and every nested IconPainter use the same
        // four values in constructor order.
        long accent = this.colorAccent;
        long primary = this.colorPrimary;
        long secondary = this.colorSecondary;
        long tertiary = this.colorTertiary;
        switch (this.$r8$classId) {
            case 0: {
                y1.d_2 $this$scaleDrawScope = (y1.d_2) obj;
                // Wrapper for a 140 by 70 box around id 5, whose path points stay inside it and
                // reach at most x 124 and y 48.
                DynamiteUtils.scaleDrawScope($this$scaleDrawScope, 140.0f, 70.0f, new IconPainter(primary, secondary, tertiary, accent, 5));
                break;
            }
            case 1: {
                IconDrawScope scope = (IconDrawScope) obj;
                // Each shape gets a new Path, from either w1.k_2.a() or
                // ImmutableCollection.openPath with four coordinates, and the path variable is
                // reassigned for every shape.
                Path path = w1.k_2.a();
                path.h(18.0f, 34.0f);
                path.g(8.0f, 12.0f);
                path.g(20.0f, 14.0f);
                path.g(30.0f, 34.0f);
                path.d();
                float scale = scope.scaleX;
                // Stroke widths scale with scope.scaleX alone. With scaleX 2 this outline is 2
                // wide and the 1.2 factor below gives 2.4, and the vertical scale never affects
                // width.
                float strokeWidth = scale * 1.0f;
                // Outlined layers pass a Stroke plus a w1.s_2 that wraps secondary, while the
                // plain layers further down pass null for both.
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                path = ImmutableCollection.openPath(8.0f, 40.0f, 52.0f, 30.0f);
                path.g(96.0f, 24.0f);
                path.g(132.0f, 36.0f);
                path.g(120.0f, 44.0f);
                path.g(40.0f, 46.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, tertiary, new Stroke(scale * 1.2f, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                path = ImmutableCollection.openPath(52.0f, 30.0f, 96.0f, 24.0f);
                ImmutableCollection.closePath(path, 88.0f, 32.0f, 58.0f, 35.0f);
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, null, null);
                path = ImmutableCollection.openPath(88.0f, 26.0f, 104.0f, 27.0f);
                ImmutableCollection.closePath(path, 112.0f, 33.0f, 92.0f, 32.0f);
                // This layer's color comes from a fixed w1.z_2.d value rather than from the four
                // fields, so changing the palette leaves it unchanged.
                DynamiteUtils.drawLayerWithShadow(scope, path, w1.z_2.d(4279112730L), new Stroke(scale * 0.8f, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                path = ImmutableCollection.openPath(46.0f, 44.0f, 92.0f, 41.0f);
                path.g(102.0f, 47.0f);
                path.g(52.0f, 50.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                // The first mark uses accent passed through w1.s_2.b with 0.55, and the last mark
                // uses accent directly.
                DynamiteUtils.drawScaledSegment(scope, w1.s_2.b(0.55f, accent), 10.0f, 42.0f, 3.4f, 1.2f);
                DynamiteUtils.drawScaledLine(scope, accent, 132.0f, 37.0f, 1.1f);
                break;
            }
            case 2: {
                IconDrawScope scope = (IconDrawScope) obj;
                // Five arcs whose first coordinate steps 8, 26, 46, 66, 84 while the third steps
                // 50 to 54 and the fourth stays 73, each using primary through w1.s_2.b with 0.7
                // at width 0.7.
                DynamiteUtils.drawScaledArc(scope, w1.s_2.b(0.7f, primary), 8.0f, 26.0f, 50.0f, 73.0f, 0.7f);
                DynamiteUtils.drawScaledArc(scope, w1.s_2.b(0.7f, primary), 26.0f, 17.0f, 51.0f, 73.0f, 0.7f);
                DynamiteUtils.drawScaledArc(scope, w1.s_2.b(0.7f, primary), 46.0f, 15.0f, 52.0f, 73.0f, 0.7f);
                DynamiteUtils.drawScaledArc(scope, w1.s_2.b(0.7f, primary), 66.0f, 16.0f, 53.0f, 73.0f, 0.7f);
                DynamiteUtils.drawScaledArc(scope, w1.s_2.b(0.7f, primary), 84.0f, 24.0f, 54.0f, 73.0f, 0.7f);
                Path path = w1.k_2.a();
                path.h(4.0f, 28.0f);
                // Both curved shapes run between the same end coordinates, 4,28 and 86,26. The
                // secondary one is outlined and issued first, and the accent one follows with no
                // stroke.
                path.e(18.0f, 2.0f, 72.0f, 2.0f, 86.0f, 26.0f);
                path.e(70.0f, 14.0f, 22.0f, 15.0f, 4.0f, 28.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, secondary, new Stroke(1.0f * scope.scaleX, 0.0f, 0, 0, null, 30), new w1.s_2(tertiary));
                path = w1.k_2.a();
                path.h(4.0f, 28.0f);
                path.e(22.0f, 15.0f, 70.0f, 14.0f, 86.0f, 26.0f);
                path.e(70.0f, 11.0f, 22.0f, 12.0f, 4.0f, 28.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, accent, null, null);
                // Five tertiary arcs at width 0.8, issued after both curved fills.
                DynamiteUtils.drawScaledArc(scope, tertiary, 16.0f, 21.0f, 15.0f, 14.0f, 0.8f);
                DynamiteUtils.drawScaledArc(scope, tertiary, 30.0f, 18.0f, 29.5f, 9.5f, 0.8f);
                DynamiteUtils.drawScaledArc(scope, tertiary, 45.0f, 17.0f, 45.0f, 8.5f, 0.8f);
                DynamiteUtils.drawScaledArc(scope, tertiary, 60.0f, 18.0f, 60.5f, 9.5f, 0.8f);
                DynamiteUtils.drawScaledArc(scope, tertiary, 74.0f, 20.0f, 75.0f, 14.0f, 0.8f);
                // Each fixed-color segment here is paired with a primary stroked call at the same
                // 53, 80, 6.5, 4.5, so moving one without the other misaligns them.
                DynamiteUtils.drawScaledSegment(scope, w1.z_2.d(4282931384L), 53.0f, 80.0f, 6.5f, 4.5f);
                DynamiteUtils.drawScaledSegmentWithStroke(scope, primary, 53.0f, 80.0f, 6.5f, 4.5f, 0.8f);
                DynamiteUtils.drawScaledSegment(scope, w1.z_2.d(4293419080L), 54.0f, 75.0f, 4.0f, 3.2f);
                DynamiteUtils.drawScaledLine(scope, w1.z_2.d(4293454064L), 57.0f, 70.5f, 2.6f);
                DynamiteUtils.drawScaledLine(scope, primary, 58.0f, 71.0f, 0.7f);
                path = ImmutableCollection.openPath(57.0f, 79.0f, 67.0f, 81.0f);
                path.g(57.0f, 83.5f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, null, null);
                break;
            }
            case 3: {
                IconDrawScope scope = (IconDrawScope) obj;
                // Primary passed through w1.s_2.b with 0.35, used for only the first segment.
                long fadedPrimary = w1.s_2.b(0.35f, primary);
                DynamiteUtils.drawScaledSegment(scope, fadedPrimary, 70.0f, 12.0f, 46.0f, 2.2f);
                DynamiteUtils.drawScaledLine(scope, primary, 78.0f, 12.0f, 2.0f);
                DynamiteUtils.drawScaledArc(scope, primary, 78.0f, 12.0f, 78.0f, 22.0f, 2.0f);
                Path path = ImmutableCollection.openPath(64.0f, 30.0f, 12.0f, 26.0f);
                path.g(12.0f, 30.0f);
                path.g(64.0f, 40.0f);
                path.d();
                // One width, 1.0 times scaleX, is shared by every outlined path in this case.
                float strokeWidth = 1.0f * scope.scaleX;
                DynamiteUtils.drawLayerWithShadow(scope, path, secondary, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(primary));
                path = ImmutableCollection.openPath(16.0f, 27.0f, 8.0f, 14.0f);
                path.g(4.0f, 16.0f);
                path.g(12.0f, 28.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, secondary, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(primary));
                path = ImmutableCollection.openPath(14.0f, 30.0f, 8.0f, 40.0f);
                path.g(12.0f, 41.0f);
                path.g(18.0f, 31.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, secondary, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(primary));
                // The filled rect and its primary stroked twin share 22, 31, 14, 2.2, and the
                // segment pair below shares 84, 37, 24, 17 the same way.
                DynamiteUtils.drawScaledRect(scope, secondary, 22.0f, 31.0f, 14.0f, 2.2f);
                DynamiteUtils.drawScaledRectWithStroke(scope, primary, 22.0f, 31.0f, 14.0f, 2.2f, 0.8f);
                DynamiteUtils.drawScaledSegment(scope, w1.s_2.b(0.4f, primary), 5.0f, 21.0f, 1.5f, 7.5f);
                DynamiteUtils.drawScaledLine(scope, primary, 5.0f, 21.0f, 1.5f);
                DynamiteUtils.drawScaledSegment(scope, secondary, 84.0f, 37.0f, 24.0f, 17.0f);
                DynamiteUtils.drawScaledSegmentWithStroke(scope, primary, 84.0f, 37.0f, 24.0f, 17.0f, 1.2f);
                DynamiteUtils.drawScaledSegment(scope, tertiary, 84.0f, 46.0f, 18.0f, 7.0f);
                path = w1.k_2.a();
                path.h(88.0f, 22.0f);
                path.e(98.0f, 24.0f, 106.0f, 30.0f, 107.0f, 38.0f);
                path.g(92.0f, 38.0f);
                path.d();
                // Both accent shapes are outlined with the shared width and a w1.s_2 that wraps
                // primary.
                DynamiteUtils.drawLayerWithShadow(scope, path, accent, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(primary));
                path = ImmutableCollection.openPath(72.0f, 26.0f, 84.0f, 23.0f);
                path.g(84.0f, 36.0f);
                path.g(70.0f, 36.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, accent, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(primary));
                // Four primary arcs. The first two chain through 106,62 at width 2.0, and the last
                // two at width 1.6 start at 72 and 96.
                DynamiteUtils.drawScaledArc(scope, primary, 60.0f, 62.0f, 106.0f, 62.0f, 2.0f);
                DynamiteUtils.drawScaledArc(scope, primary, 106.0f, 62.0f, 112.0f, 57.0f, 2.0f);
                DynamiteUtils.drawScaledArc(scope, primary, 72.0f, 52.0f, 70.0f, 62.0f, 1.6f);
                DynamiteUtils.drawScaledArc(scope, primary, 96.0f, 52.0f, 98.0f, 62.0f, 1.6f);
                break;
            }
            case 4: {
                IconDrawScope scope = (IconDrawScope) obj;
                Path path = w1.k_2.a();
                path.h(4.0f, 30.0f);
                // This shape alone opens with w1.k_2.a() and reaches x 150, the widest point among
                // the inner drawings, which fits the 160 wide box that id 8 supplies.
                path.g(96.0f, 14.0f);
                path.k(122.0f, 10.0f, 148.0f, 26.0f);
                path.k(150.0f, 30.0f, 144.0f, 31.0f);
                path.g(20.0f, 34.0f);
                path.d();
                // Outline factors in this case are 1.2, 1.0 and 0.8 times scaleX, read once after
                // the first path.
                float scale = scope.scaleX;
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, new Stroke(scale * 1.2f, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                path = w1.k_2.a();
                path.h(58.0f, 19.0f);
                path.k(72.0f, 11.0f, 86.0f, 17.0f);
                path.g(82.0f, 20.0f);
                path.g(62.0f, 22.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, tertiary, new Stroke(scale * 1.0f, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                path = w1.k_2.a();
                path.h(110.0f, 19.0f);
                path.k(120.0f, 15.0f, 130.0f, 22.0f);
                ImmutableCollection.closePath(path, 124.0f, 23.0f, 112.0f, 21.0f);
                // Another fixed w1.z_2.d color that ignores the four fields, outlined at 0.8 times
                // scaleX.
                DynamiteUtils.drawLayerWithShadow(scope, path, w1.z_2.d(4279244316L), new Stroke(scale * 0.8f, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                // Accent through w1.s_2.b with 0.5 for the tail mark, and plain accent for the
                // mark at x 147.
                DynamiteUtils.drawScaledSegment(scope, w1.s_2.b(0.5f, accent), 9.0f, 31.0f, 4.0f, 1.4f);
                DynamiteUtils.drawScaledLine(scope, accent, 147.0f, 27.0f, 1.2f);
                break;
            }
            case 5: {
                IconDrawScope scope = (IconDrawScope) obj;
                Path path = w1.k_2.a();
                path.h(28.0f, 38.0f);
                path.g(14.0f, 12.0f);
                path.g(22.0f, 12.0f);
                path.g(38.0f, 37.0f);
                path.d();
                float scale = scope.scaleX;
                // strokeWidth, 1.2 times scaleX, serves the first two outlines, while
                // thinStrokeWidth, 1.0 times scaleX, serves the accent shape and the lower shape.
                float strokeWidth = scale * 1.2f;
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                // Rect filled in primary, then the same 6, 9.5, 28, 3 issued with a secondary
                // stroke of 1.0, then a tertiary rect at 15, 12.5, 8, 2.
                DynamiteUtils.drawScaledRect(scope, primary, 6.0f, 9.5f, 28.0f, 3.0f);
                DynamiteUtils.drawScaledRectWithStroke(scope, secondary, 6.0f, 9.5f, 28.0f, 3.0f, 1.0f);
                DynamiteUtils.drawScaledRect(scope, tertiary, 15.0f, 12.5f, 8.0f, 2.0f);
                path = w1.k_2.a();
                path.h(24.0f, 36.0f);
                path.e(52.0f, 32.0f, 84.0f, 30.0f, 106.0f, 32.0f);
                path.k(122.0f, 34.0f, 124.0f, 39.0f);
                path.k(122.0f, 44.0f, 106.0f, 45.0f);
                path.g(40.0f, 44.0f);
                path.e(32.0f, 43.0f, 26.0f, 40.0f, 24.0f, 36.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                path = w1.k_2.a();
                path.h(66.0f, 34.0f);
                path.e(72.0f, 24.0f, 92.0f, 24.0f, 100.0f, 33.0f);
                path.d();
                float thinStrokeWidth = scale * 1.0f;
                DynamiteUtils.drawLayerWithShadow(scope, path, accent, new Stroke(thinStrokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                DynamiteUtils.drawScaledRect(scope, tertiary, 26.0f, 41.0f, 82.0f, 2.0f);
                path = ImmutableCollection.openPath(56.0f, 44.0f, 112.0f, 42.0f);
                path.g(116.0f, 45.0f);
                path.g(58.0f, 48.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, new Stroke(thinStrokeWidth, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                // Secondary through w1.s_2.b with 0.45 for this segment, with a solid secondary
                // line just left of it at x 125.
                DynamiteUtils.drawScaledSegment(scope, w1.s_2.b(0.45f, secondary), 126.0f, 39.0f, 1.6f, 9.0f);
                DynamiteUtils.drawScaledLine(scope, secondary, 125.0f, 39.0f, 2.4f);
                // Lines and arcs pair at x 74 and x 108, and each arc shares the x of its line.
                DynamiteUtils.drawScaledLine(scope, secondary, 74.0f, 52.0f, 3.0f);
                DynamiteUtils.drawScaledArc(scope, secondary, 74.0f, 45.0f, 74.0f, 49.0f, 1.4f);
                DynamiteUtils.drawScaledLine(scope, secondary, 108.0f, 52.0f, 2.6f);
                DynamiteUtils.drawScaledArc(scope, secondary, 108.0f, 45.0f, 108.0f, 49.5f, 1.4f);
                break;
            }
            case 6: {
                y1.d_2 $this$scaleDrawScope = (y1.d_2) obj;
                // Wrapper for a 120 by 74 box around id 3, whose arcs reach x 112 and y 62.
                DynamiteUtils.scaleDrawScope($this$scaleDrawScope, 120.0f, 74.0f, new IconPainter(primary, secondary, tertiary, accent, 3));
                break;
            }
            case 7: {
                y1.d_2 $this$scaleDrawScope = (y1.d_2) obj;
                // Wrapper for a 90 by 94 box around id 2, whose last path reaches y 83.5 and whose
                // curves reach x 86.
                DynamiteUtils.scaleDrawScope($this$scaleDrawScope, 90.0f, 94.0f, new IconPainter(primary, secondary, tertiary, accent, 2));
                break;
            }
            case 8: {
                y1.d_2 $this$scaleDrawScope = (y1.d_2) obj;
                // Wrapper for a 160 by 45 box around id 4, whose points reach x 150 and y 34.
                DynamiteUtils.scaleDrawScope($this$scaleDrawScope, 160.0f, 45.0f, new IconPainter(primary, secondary, tertiary, accent, 4));
                break;
            }
            case 9: {
                y1.d_2 $this$scaleDrawScope = (y1.d_2) obj;
                // Wrapper for a 140 by 63 box around id 1, whose points reach x 132 and y 50.
                DynamiteUtils.scaleDrawScope($this$scaleDrawScope, 140.0f, 63.0f, new IconPainter(primary, secondary, tertiary, accent, 1));
                break;
            }
            case 10: {
                y1.d_2 $this$scaleDrawScope = (y1.d_2) obj;
                // Id 11 matches no numbered case, so this nested painter runs the default drawing
                // inside a 100 by 60 box, where path points reach x 86 and y 38.
                DynamiteUtils.scaleDrawScope($this$scaleDrawScope, 100.0f, 60.0f, new IconPainter(primary, secondary, tertiary, accent, 11));
                break;
            }
            default: {
                IconDrawScope scope = (IconDrawScope) obj;
                // Rect filled in primary, re-issued with a secondary stroke, then a tertiary rect
                // with the same x, y and width but height 2 instead of 6.
                DynamiteUtils.drawScaledRect(scope, primary, 6.0f, 14.0f, 88.0f, 6.0f);
                DynamiteUtils.drawScaledRectWithStroke(scope, secondary, 6.0f, 14.0f, 88.0f, 6.0f, 1.0f);
                DynamiteUtils.drawScaledRect(scope, w1.s_2.b(0.6f, tertiary), 6.0f, 14.0f, 88.0f, 2.0f);
                // The first arc runs from 22 to 30 and the second from 78 to 70, symmetric about x
                // 50, since 22 plus 78 and 30 plus 70 both make 100.
                DynamiteUtils.drawScaledArc(scope, secondary, 22.0f, 20.0f, 30.0f, 30.0f, 1.5f);
                DynamiteUtils.drawScaledArc(scope, secondary, 78.0f, 20.0f, 70.0f, 30.0f, 1.5f);
                Path path = ImmutableCollection.openPath(14.0f, 30.0f, 78.0f, 28.0f);
                path.g(86.0f, 33.0f);
                path.g(78.0f, 38.0f);
                path.g(14.0f, 36.0f);
                path.d();
                // Both outlined shapes in this case build a fresh Stroke at 1.2 times scaleX with
                // a w1.s_2 that wraps secondary.
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, new Stroke(1.2f * scope.scaleX, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                path = ImmutableCollection.openPath(48.0f, 31.0f, 70.0f, 30.0f);
                ImmutableCollection.closePath(path, 70.0f, 35.0f, 48.0f, 35.0f);
                DynamiteUtils.drawLayerWithShadow(scope, path, accent, null, null);
                DynamiteUtils.drawScaledRect(scope, tertiary, 14.0f, 36.0f, 64.0f, 2.0f);
                path = ImmutableCollection.openPath(14.0f, 28.0f, 4.0f, 22.0f);
                path.g(6.0f, 36.0f);
                path.g(14.0f, 36.0f);
                path.d();
                DynamiteUtils.drawLayerWithShadow(scope, path, primary, new Stroke(1.2f * scope.scaleX, 0.0f, 0, 0, null, 30), new w1.s_2(secondary));
                DynamiteUtils.drawScaledRect(scope, tertiary, 4.0f, 22.0f, 6.0f, 2.0f);
                DynamiteUtils.drawScaledSegment(scope, w1.s_2.b(0.5f, secondary), 88.0f, 33.0f, 1.5f, 6.0f);
                DynamiteUtils.drawScaledLine(scope, secondary, 88.0f, 33.0f, 2.0f);
                // Lines at x 32 and 64 each pair with an arc at the same x, running 38 to 41.
                DynamiteUtils.drawScaledLine(scope, secondary, 32.0f, 44.0f, 3.0f);
                DynamiteUtils.drawScaledLine(scope, secondary, 64.0f, 44.0f, 3.0f);
                DynamiteUtils.drawScaledArc(scope, secondary, 32.0f, 38.0f, 32.0f, 41.0f, 1.4f);
                DynamiteUtils.drawScaledArc(scope, secondary, 64.0f, 38.0f, 64.0f, 41.0f, 1.4f);
                break;
            }
        }
        // Every case breaks out of the switch, so wrapper and drawing ids alike return Unit.a
        // here.
        return Unit.a;
    }
}
