// [lib] Stand-in for app.birds.ClockSource (R8-outlined helpers under one renamed holder): concat = the string concatenation of a data class's toString.
package app.birds;

public final class ClockSource {
    private ClockSource() {}

    /** prefix + value + suffix */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
