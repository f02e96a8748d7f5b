// [lib] Stand-in for w1.PathBuilder (ui-graphics AndroidPath_androidKt, another name of w1.k_2): create = Path(); the real path, boxed.
package w1;

public final class PathBuilder {
    private PathBuilder() {}

    public static Path create() {
        return new stand.PathBox(androidx.compose.ui.graphics.AndroidPath_androidKt.Path());
    }
}
