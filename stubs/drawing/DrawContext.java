// [lib] Stand-in for drawing.DrawContext (= androidx.compose.ui.graphics.drawscope.DrawScope as a type, a second renaming of y1.d_2, its draw calls made static by R8 under other names): extends the real interface; the statics hand on via stand.Draw.
package drawing;

/** y1.d_2 extends this, so the boxed real scopes (stand.DrawScopeBox) are DrawContexts too. */
public interface DrawContext extends androidx.compose.ui.graphics.drawscope.DrawScope {
    /** = getSize() (a packed Size) */
    default long getSize() {
        return stand.Draw.size(this);
    }

    /** = drawCircle(color, radius, center, alpha, style, …): 0 color, 1 radius, 2 center, 3 alpha, 4 style, 5 colorFilter, 6 blendMode */
    static void drawLine(Object scope, long color, float radius, long center, Object style, int mask) {
        stand.Draw.drawCircle(scope, color, radius, center, style, mask);
    }

    /** = drawRect(color, topLeft, size, alpha, style, …): 0 color, 1 topLeft, 2 size, 3 alpha, 4 style (alpha is always defaulted by the callers' masks) */
    static void drawRect(Object scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
        stand.Draw.drawRect(scope, color, topLeft, size, style, mask);
    }

    /** = drawLine(color, start, end, strokeWidth, cap, …): 0 color, 1 start, 2 end, 3 strokeWidth, 4 cap, 5 pathEffect, 6 alpha, 7 colorFilter, 8 blendMode */
    static void drawArc(Object scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        stand.Draw.drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }

    /** = drawOval(color, topLeft, size, alpha, style, …): 0 color, 1 topLeft, 2 size, 3 alpha, 4 style (alpha defaulted by the callers' masks) */
    static void drawSegment(Object scope, long color, long topLeft, long size, Object style, int mask) {
        stand.Draw.drawOval(scope, color, topLeft, size, 1.0f, style, mask);
    }

    /** = drawPath(path, color, alpha, style, …): 0 path, 1 color, 2 alpha, 3 style, 4 colorFilter, 5 blendMode */
    static void drawPath(Object scope, Object path, long color, Object style, int mask) {
        stand.Draw.drawPath(scope, path, color, style, mask);
    }
}
