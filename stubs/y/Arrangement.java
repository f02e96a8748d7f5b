// [lib] Stand-in for y.Arrangement (= the Arrangement object under a readable renaming, as y.i_2): Start, spacedBy(dp); the real arrangements.
package y;

public final class Arrangement {
    private Arrangement() {}

    /** = Arrangement.Start */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Start = i_2.a;

    /** = Arrangement.Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /** = Arrangement.spacedBy(space) (a Dp: a float on the JVM) */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return i_2.g(space);
    }
}
