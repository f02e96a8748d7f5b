// [lib] Stand-in for app.session.DrawTransform (= androidx.compose.ui.graphics.drawscope.DrawTransform as PalDrawer names it; rotate(degrees, packed pivot)): a box over the real transform.
package app.session;

public final class DrawTransform implements stand.Boxed {
    public final androidx.compose.ui.graphics.drawscope.DrawTransform real;

    public DrawTransform(androidx.compose.ui.graphics.drawscope.DrawTransform real) {
        this.real = real;
    }

    /** = rotate(degrees, pivot) */
    public void rotate(float degrees, long pivot) {
        stand.DrawExtra.rotate(real, degrees, pivot);
    }

    @Override
    public Object real() {
        return real;
    }
}
