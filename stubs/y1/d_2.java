// [lib] Stand-in for y1.d_2 (= androidx.compose.ui.graphics.drawscope.DrawScope as a type, its draw calls made static by R8): extends the real interface (through drawing.DrawContext and y1.DrawScope, other names of it); the statics hand on via stand.Draw.
package y1;

/** Real DrawScopes reach decompiled code boxed (stand.DrawScopeBox); the statics unwrap. */
public interface d_2 extends drawing.DrawContext, DrawScope {
    /** = getSize() (a packed Size) */
    default long e() {
        return stand.Draw.size(this);
    }

    /** = getDrawContext(), boxed as u.d_2 */
    default u.d_2 i0() {
        return stand.DrawExtra.drawContext(this);
    }

    /** = Density.toPx(Dp) */
    default float e0(float dp) {
        return stand.Draw.toPx(this, dp);
    }

    /** = drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style = stroke): an R8 outline (inferred: every caller strokes a ring) */
    default void u(long color, float startAngle, float sweepAngle, long topLeft, long size, h_2 style) {
        stand.Draw.drawArc(this, color, startAngle, sweepAngle, false, topLeft, size, style);
    }

    /** = drawPath(path, color, style) */
    static void t0(Object scope, Object path, long color, Object style, int mask) {
        stand.Draw.drawPath(scope, path, color, style, mask);
    }

    /** = drawCircle(color, radius, center, style) */
    static void g0(Object scope, long color, float radius, long center, Object style, int mask) {
        stand.Draw.drawCircle(scope, color, radius, center, style, mask);
    }

    /** = drawLine(color, start, end, strokeWidth, cap) */
    static void A(Object scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        stand.Draw.drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }

    /** = drawRect(color, topLeft, size, style) */
    static void I(Object scope, long color, long topLeft, long size, Object style, int mask) {
        stand.Draw.drawRect(scope, color, topLeft, size, style, mask);
    }

    /** = drawRoundRect(color, topLeft, size, cornerRadius, style) */
    static void Z(Object scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        stand.Draw.drawRoundRect(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    /** = drawRect(color, topLeft, size, alpha, style): every caller draws a rectangle (chart fills, loader bars, the burst's 10 x 10 squares) */
    static void b0(Object scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
        stand.DrawExtra.drawRect(scope, color, topLeft, size, alpha, style, mask);
    }
}
