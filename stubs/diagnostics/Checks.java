// [lib] Stand-in for diagnostics.Checks (= ui-text's throwIllegalStateException helper, renamed): the real exception.
package diagnostics;

public final class Checks {
    private Checks() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
