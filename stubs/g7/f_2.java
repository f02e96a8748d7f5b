// [lib] Stand-in for g7.f_2 (= the system clock behind kotlinx.datetime.Clock.System, R8 short names): the real current instant.
package g7;

public final class f_2 {
    private f_2() {}

    /** Clock.System.now() as the JDK instant it wraps. */
    public static java.time.Instant s() {
        return java.time.Instant.now();
    }
}
