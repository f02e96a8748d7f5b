// [lib] Stand-in for z0.j_2 (= Composer.Companion): a = the real Composer.Empty (the "nothing remembered yet" marker).
package z0;

public final class j_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private j_2() {}
}
