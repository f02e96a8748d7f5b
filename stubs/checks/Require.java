// [lib] Stand-in for checks.Require (Kotlin's require() failure path, an R8 outline): illegalArgument throws IllegalArgumentException with the message.
package checks;

public final class Require {
    private Require() {}

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
