// [lib] Stand-in for graphics.MatrixUtils (= androidx.compose.ui.graphics.Matrix, the value class over float[]): create = Matrix() (identity), scale = Matrix.scale(x, y); hand on via stand.DrawExtra.
package graphics;

public final class MatrixUtils {
    private MatrixUtils() {}

    public static float[] create() {
        return stand.DrawExtra.identityMatrix();
    }

    public static void scale(float[] matrix, float x, float y) {
        stand.DrawExtra.scaleMatrix(matrix, x, y);
    }
}
