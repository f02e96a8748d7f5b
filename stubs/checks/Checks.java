// [lib] Stand-in for checks.Checks (= Play services' Preconditions.checkNotNull(Object, message)).
package checks;

public final class Checks {
    private Checks() {}

    public static Object checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
