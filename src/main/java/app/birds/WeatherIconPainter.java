/*
 * Draws one of two icon illustrations from six stored colors, chosen by variant. Variant 0 and
 * every unmatched variant receive a DrawContext, pass it to DynamiteUtils.scaleDrawScope with a
 * fixed pair of dimensions (160 by 64 or 180 by 60), and hand over a fresh painter with the same
 * colors and variant 1 or 2. Variants 1 and 2 take an IconDrawScope, build paths in fixed
 * coordinates and fill them through drawLayerWithShadow, adding rectangles, segments, lines and an
 * arc through other DynamiteUtils helpers. The calls run in a fixed sequence, so reordering them
 * changes which shapes are drawn after which.
 */
package app.birds;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import w1.ColorKt;
import w1.ColorValues;
import w1.Path;
import w1.PathBuilder;
import app.dynamite.DynamiteUtils;
import y1.DrawContext;
import y1.Stroke;

public final class WeatherIconPainter implements Function1 {
    /**
     * Picks the branch of invoke: 1 and 2 draw directly, while 0 and any other value wrap the
     * drawing in a scaled scope.
     */
    public final int variant;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * In variant 1 this is the color passed alongside each Stroke for outlined layers; variant 2
     * gives secondaryColor that role instead.
     */
    public final long accentColor;
    public final long highlightColor;
    public final long strokeColor;
    public final long shadowColor;

    /**
     * The six colors are copied unchanged into the nested painter that the wrapper variants build,
     * so both levels draw with the same palette.
     */
    public WeatherIconPainter(long primaryColor, long secondaryColor, long accentColor, long highlightColor, long strokeColor, long shadowColor, int variant) {
        this.variant = variant;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.highlightColor = highlightColor;
        this.strokeColor = strokeColor;
        this.shadowColor = shadowColor;
    }

    // Variants 0 and default scale the canvas and delegate the drawing to variants 1 and 2.
    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0:
                {
                    DrawContext scope = (DrawContext) arg;
                    // getClass() throws NullPointerException on a null scope before anything is
                    // drawn.
                    scope.getClass();
                    DynamiteUtils.scaleDrawScope(scope, 160.0f, 64.0f, new WeatherIconPainter(this.primaryColor, this.secondaryColor, this.accentColor, this.highlightColor, this.strokeColor, this.shadowColor, 1));
                    break;
                }
            case 1:
                {
                    // The argument must be an IconDrawScope; any other type fails here with
                    // ClassCastException.
                    IconDrawScope draw = (IconDrawScope) arg;
                    draw.getClass();
                    Path cloudPath = PathBuilder.create();
                    cloudPath.moveTo(10.0f, 30.0f);
                    cloudPath.cubicTo(6.0f, 22.0f, 6.0f, 14.0f, 12.0f, 12.0f);
                    ClockSource.appendCurve(cloudPath, 18.0f, 12.0f, 20.0f, 30.0f);
                    // Cached once and reused for the cloud fill and several later segments and
                    // lines.
                    long primary = this.primaryColor;
                    DynamiteUtils.drawLayerWithShadow(draw, cloudPath, primary, null, null);
                    Path base = ClockSource.createPath(4.0f, 29.0f, 34.0f, 27.0f);
                    base.lineTo(36.0f, 31.0f);
                    base.lineTo(4.0f, 32.0f);
                    base.close();
                    // Every stroke width is multiplied by the scope's horizontal scale; with
                    // scaleX 2, the 1.2 width on the body outline becomes 2.4 and the 1.0 widths
                    // become 2.0.
                    float strokeScale = draw.scaleX;
                    DynamiteUtils.drawLayerWithShadow(draw, base, this.secondaryColor, new Stroke(strokeScale * 1.0f, 0.0f, 0, 0, null, 30), new ColorKt(this.accentColor));
                    Path snout = PathBuilder.create();
                    snout.moveTo(18.0f, 33.0f);
                    snout.cubicTo(14.0f, 24.0f, 14.0f, 14.0f, 20.0f, 11.0f);
                    snout.lineTo(26.0f, 11.0f);
                    snout.lineTo(30.0f, 33.0f);
                    snout.close();
                    DynamiteUtils.drawLayerWithShadow(draw, snout, this.highlightColor, new Stroke(strokeScale * 1.0f, 0.0f, 0, 0, null, 30), new ColorKt(this.accentColor));
                    DynamiteUtils.drawScaledRect(draw, this.strokeColor, 19.0f, 15.0f, 9.0f, 2.0f);
                    // Drawn after the body is filled in later? No: these two sit before the body
                    // path, so the body drawn at 105 comes after them.
                    DynamiteUtils.drawScaledSegment(draw, primary, 96.0f, 25.0f, 10.0f, 4.0f);
                    DynamiteUtils.drawScaledLine(draw, primary, 106.0f, 25.0f, 4.0f);
                    Path wingBody = PathBuilder.create();
                    wingBody.moveTo(22.0f, 30.0f);
                    wingBody.cubicTo(50.0f, 25.0f, 90.0f, 24.0f, 112.0f, 26.0f);
                    wingBody.cubicTo(128.0f, 27.0f, 140.0f, 30.0f, 142.0f, 33.0f);
                    wingBody.cubicTo(140.0f, 37.0f, 126.0f, 39.0f, 110.0f, 40.0f);
                    wingBody.lineTo(40.0f, 39.0f);
                    wingBody.cubicTo(30.0f, 37.0f, 24.0f, 34.0f, 22.0f, 30.0f);
                    wingBody.close();
                    DynamiteUtils.drawLayerWithShadow(draw, wingBody, this.secondaryColor, new Stroke(strokeScale * 1.2f, 0.0f, 0, 0, null, 30), new ColorKt(this.accentColor));
                    DynamiteUtils.drawScaledRect(draw, this.highlightColor, 30.0f, 28.0f, 100.0f, 2.0f);
                    DynamiteUtils.drawScaledRect(draw, this.strokeColor, 30.0f, 34.0f, 104.0f, 1.4f);
                    Path lip = ClockSource.createPath(116.0f, 27.5f, 128.0f, 28.5f);
                    ClockSource.appendCurve(lip, 127.0f, 31.0f, 116.0f, 31.0f);
                    DynamiteUtils.drawLayerWithShadow(draw, lip, this.shadowColor, null, null);
                    // The first coordinate steps by 9 from 58, giving 58, 67, 76, 85, 94 and 103
                    // for i = 0 to 5, all at the same second coordinate 30.
                    for (int i = 0; i < 6; i++) {
                        DynamiteUtils.drawScaledRect(draw, this.shadowColor, (i * 9.0f) + 58.0f, 30.0f, 3.4f, 3.0f);
                    }
                    Path tail = ClockSource.createPath(52.0f, 38.0f, 120.0f, 35.0f);
                    tail.lineTo(128.0f, 38.0f);
                    tail.lineTo(118.0f, 41.0f);
                    tail.lineTo(54.0f, 42.0f);
                    tail.close();
                    DynamiteUtils.drawLayerWithShadow(draw, tail, this.secondaryColor, new Stroke(strokeScale * 1.0f, 0.0f, 0, 0, null, 30), new ColorKt(this.accentColor));
                    // Segment and line are each drawn twice at the same coordinates, filled and
                    // then stroked in accentColor, and the 2.2 accent line at 124 comes last on
                    // top of the 5.4 one.
                    DynamiteUtils.drawScaledSegment(draw, this.secondaryColor, 104.0f, 40.0f, 13.0f, 6.0f);
                    DynamiteUtils.drawScaledSegmentWithStroke(draw, this.accentColor, 104.0f, 40.0f, 13.0f, 6.0f, 1.0f);
                    DynamiteUtils.drawScaledLine(draw, primary, 115.0f, 40.0f, 5.4f);
                    DynamiteUtils.drawScaledLineWithStroke(draw, this.accentColor, 115.0f, 40.0f, 5.4f, 1.0f);
                    DynamiteUtils.drawScaledLine(draw, this.accentColor, 115.0f, 40.0f, 2.2f);
                    // accentColor with alpha 0.4 applied, so this mark is weaker than the solid
                    // accent shapes around it.
                    DynamiteUtils.drawScaledSegment(draw, ColorKt.withAlpha(0.4f, this.accentColor), 121.5f, 40.0f, 1.4f, 9.0f);
                    DynamiteUtils.drawScaledLine(draw, this.accentColor, 104.0f, 48.0f, 3.0f);
                    // Followed by a small accent line at the same first coordinate 26, just below
                    // the arc.
                    DynamiteUtils.drawScaledArc(draw, this.accentColor, 26.0f, 34.0f, 26.0f, 38.5f, 1.2f);
                    DynamiteUtils.drawScaledLine(draw, this.accentColor, 26.0f, 40.0f, 1.8f);
                    break;
                }
            case 2:
                {
                    IconDrawScope draw = (IconDrawScope) arg;
                    draw.getClass();
                    Path helical1 = PathBuilder.create();
                    helical1.moveTo(58.0f, 30.0f);
                    helical1.lineTo(108.0f, 14.0f);
                    helical1.lineTo(116.0f, 16.0f);
                    helical1.lineTo(76.0f, 32.0f);
                    helical1.close();
                    // Same horizontal scaling of stroke widths as in variant 1; with scaleX 1 the
                    // widths stay at 1.0 and 1.2.
                    float strokeScale = draw.scaleX;
                    DynamiteUtils.drawLayerWithShadow(draw, helical1, this.primaryColor, new Stroke(strokeScale * 1.0f, 0.0f, 0, 0, null, 30), new ColorKt(this.secondaryColor));
                    // Shares its starting point 58, 30 with the first path and mirrors it around
                    // the second coordinate 30 (14 becomes 46, 16 becomes 44).
                    Path helical2 = ClockSource.createPath(58.0f, 30.0f, 108.0f, 46.0f);
                    helical2.lineTo(116.0f, 44.0f);
                    helical2.lineTo(76.0f, 30.0f);
                    helical2.close();
                    DynamiteUtils.drawLayerWithShadow(draw, helical2, this.primaryColor, new Stroke(strokeScale * 1.0f, 0.0f, 0, 0, null, 30), new ColorKt(this.secondaryColor));
                    Path backPlane = PathBuilder.create();
                    backPlane.moveTo(10.0f, 28.0f);
                    backPlane.quadTo(4.0f, 30.0f, 10.0f, 32.0f);
                    backPlane.lineTo(156.0f, 32.0f);
                    backPlane.quadTo(168.0f, 30.0f, 156.0f, 28.0f);
                    backPlane.close();
                    DynamiteUtils.drawLayerWithShadow(draw, backPlane, this.primaryColor, new Stroke(strokeScale * 1.2f, 0.0f, 0, 0, null, 30), new ColorKt(this.secondaryColor));
                    // Two thin rectangles over the full 146 length from 10, the second placed
                    // right under the first (29.5 + 1.2 = 30.7).
                    DynamiteUtils.drawScaledRect(draw, this.accentColor, 10.0f, 29.5f, 146.0f, 1.2f);
                    DynamiteUtils.drawScaledRect(draw, this.highlightColor, 10.0f, 30.7f, 146.0f, 0.6f);
                    DynamiteUtils.drawScaledSegment(draw, this.primaryColor, 156.0f, 30.0f, 6.0f, 3.0f);
                    DynamiteUtils.drawScaledSegmentWithStroke(draw, this.secondaryColor, 156.0f, 30.0f, 6.0f, 3.0f, 1.0f);
                    // Fourteen rectangles start at 30 + 8i, from 30 up to 134, so with width 3 the
                    // last ends at 137, inside the back plane that ends at 156.
                    for (int i = 0; i < 14; i++) {
                        DynamiteUtils.drawScaledRect(draw, this.strokeColor, (i * 8.0f) + 30.0f, 29.2f, 3.0f, 1.6f);
                    }
                    Path nose = ClockSource.createPath(148.0f, 29.0f, 158.0f, 30.0f);
                    ClockSource.appendCurve(nose, 156.0f, 31.0f, 148.0f, 31.0f);
                    DynamiteUtils.drawLayerWithShadow(draw, nose, this.strokeColor, null, null);
                    DynamiteUtils.drawScaledSegment(draw, this.shadowColor, 92.0f, 36.0f, 9.0f, 4.0f);
                    // A fixed color outside the six stored ones is drawn at the same center as the
                    // segment before it, with smaller extents 2 and 3 instead of 9 and 4.
                    DynamiteUtils.drawScaledSegment(draw, ColorValues.argb(4279900698L), 92.0f, 36.0f, 2.0f, 3.0f);
                    DynamiteUtils.drawScaledSegment(draw, this.shadowColor, 92.0f, 24.0f, 9.0f, 4.0f);
                    DynamiteUtils.drawScaledSegment(draw, ColorValues.argb(4279900698L), 92.0f, 24.0f, 2.0f, 3.0f);
                    Path cabin = ClockSource.createPath(14.0f, 28.0f, 8.0f, 8.0f);
                    cabin.lineTo(6.0f, 30.0f);
                    cabin.lineTo(14.0f, 30.0f);
                    cabin.close();
                    DynamiteUtils.drawLayerWithShadow(draw, cabin, this.primaryColor, new Stroke(strokeScale * 1.0f, 0.0f, 0, 0, null, 30), new ColorKt(this.secondaryColor));
                    // Drawn after the cabin outline so it lies over that shape.
                    DynamiteUtils.drawScaledRect(draw, this.highlightColor, 8.0f, 10.0f, 4.0f, 6.0f);
                    break;
                }
            default:
                {
                    // Reached for every variant other than 0, 1 and 2, for example 3 or -1, which
                    // all draw the variant 2 illustration.
                    DrawContext scope = (DrawContext) arg;
                    scope.getClass();
                    DynamiteUtils.scaleDrawScope(scope, 180.0f, 60.0f, new WeatherIconPainter(this.primaryColor, this.secondaryColor, this.accentColor, this.highlightColor, this.strokeColor, this.shadowColor, 2));
                    break;
                }
        }
        // Unit is returned for every variant once the drawing calls have completed.
        return Unit.INSTANCE;
    }
}
