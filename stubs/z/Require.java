// [lib] Stand-in for z.Require (foundation-layout's precondition helper, another renaming of z.a_2): require = throw IllegalArgumentException(message).
package z;

public final class Require {
    private Require() {}

    /** = throwIllegalArgumentException(message) (the weight check of RowScope.weight) */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
