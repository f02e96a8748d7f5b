// [lib] Stand-in for w1.k_2 (ui-graphics AndroidPath_androidKt): a = Path(); the real path, boxed as w1.h_2.
package w1;

public final class k_2 {
    private k_2() {}

    public static h_2 a() {
        return new stand.PathBox(androidx.compose.ui.graphics.AndroidPath_androidKt.Path());
    }
}
