// [lib] Stand-in for w1.f0_2 (= ui-graphics Matrix, the value class over float[]): a = Matrix() (identity), e = Matrix.scale(x, y); hand on via stand.DrawExtra.
package w1;

public final class f0_2 {
    private f0_2() {}

    public static float[] a() {
        return stand.DrawExtra.identityMatrix();
    }

    public static void e(float[] matrix, float x, float y) {
        stand.DrawExtra.scaleMatrix(matrix, x, y);
    }
}
