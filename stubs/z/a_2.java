// [lib] Stand-in for z.a_2 (foundation-layout's precondition helper): a = throw IllegalArgumentException(message).
package z;

public final class a_2 {
    private a_2() {}

    /** = throwIllegalArgumentException(message) (the weight check of RowScope.weight) */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
