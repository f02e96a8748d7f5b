// [lib] Stand-in for graphics.Path (= androidx.compose.ui.graphics.Path as a type, R8 short names): extends the real interface; w1.h_2 (another name of Path) extends it, so the boxed real paths (stand.PathBox) are these too.
package graphics;

public interface Path extends androidx.compose.ui.graphics.Path {
    /** = target.addPath(path) with the offset defaulted (copies path into the empty target) */
    static void copyInto(Path target, Object path) {
        stand.Draw.addPath(target, path);
    }

    /** = transform(Matrix(values)) */
    default void transform(float[] matrix) {
        stand.DrawExtra.transform(this, matrix);
    }
}
