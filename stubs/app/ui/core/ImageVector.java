// [lib] Stand-in for app.ui.core.ImageVector (= androidx.compose.ui.graphics.vector.ImageVector, a final class, in PlayerMenuContent's renaming): a box around the real vector.
package app.ui.core;

public final class ImageVector implements stand.Boxed {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
