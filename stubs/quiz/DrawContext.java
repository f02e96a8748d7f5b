// [lib] Stand-in for quiz.DrawContext (= androidx.compose.ui.graphics.drawscope.DrawContext, a renaming with R8's inlined field reads: transform, getSize as a packed long): a box over the real context.
package quiz;

public class DrawContext extends stand.DrawContextBox {
    /** = transform, boxed as app.session.DrawTransform */
    public final Object transform;

    public DrawContext(androidx.compose.ui.graphics.drawscope.DrawContext real) {
        super(real);
        transform = new app.session.DrawTransform(real.getTransform());
    }

    /** = size, packed (width bits high, height bits low) */
    public long getSize() {
        return stand.DrawExtra.contextSize(this);
    }
}
