// [lib] Stand-in for y1.DrawScope (= androidx.compose.ui.graphics.drawscope.DrawScope as PalDrawer names it, a fourth renaming of y1.d_2, which extends it; getDrawContext boxed as quiz.DrawContext; its draw calls made static by R8): the statics hand on via stand.Draw.
package y1;

public interface DrawScope extends androidx.compose.ui.graphics.drawscope.DrawScope {
    /** = drawContext, boxed as quiz.DrawContext */
    @Override
    quiz.DrawContext getDrawContext();

    /** = drawRect(color, topLeft, size, alpha, style, …): 0 color, 1 topLeft, 2 size, 3 alpha, 4 style */
    static void drawRect(Object scope, long color, long topLeft, long size, Object style, int mask) {
        stand.Draw.drawRect(scope, color, topLeft, size, style, mask);
    }

    /** = drawCircle(color, radius, center, alpha, style, …): 0 color, 1 radius, 2 center, 3 alpha, 4 style */
    static void drawCircle(Object scope, long color, float radius, long center, Object style, int mask) {
        stand.Draw.drawCircle(scope, color, radius, center, style, mask);
    }

    /** = drawPath(path, color, alpha, style, …): 0 path, 1 color, 2 alpha, 3 style */
    static void drawPath(Object scope, Object path, long color, Object style, int mask) {
        stand.Draw.drawPath(scope, path, color, style, mask);
    }
}
