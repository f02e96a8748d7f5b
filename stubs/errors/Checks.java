// [lib] Stand-in for errors.Checks (an R8 throw outline of shaded Guava): throwIndexOutOfBounds throws the real exception.
package errors;

public final class Checks {
    private Checks() {}

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
