// [lib] Stand-in for w1.PathFactory (ui-graphics AndroidPath_androidKt as PalDrawer names it): newPath = Path(); the real path, boxed (stand.PathBox is a w1.Path).
package w1;

public final class PathFactory {
    private PathFactory() {}

    public static Path newPath() {
        return new stand.PathBox(androidx.compose.ui.graphics.AndroidPath_androidKt.Path());
    }
}
