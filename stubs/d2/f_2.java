// [lib] Stand-in for d2.f_2 (= ImageVector, a final class): a box around the real vector; icon stand-ins (pb.b_2, va.a_2, w8.i_2) return it; it is also vectors.VectorIcon.
package d2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 implements stand.Boxed, vectors.VectorIcon {
    public final ImageVector real;

    public f_2(ImageVector real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
