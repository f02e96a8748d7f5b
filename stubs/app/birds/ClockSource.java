// [lib] Stand-in for app.birds.ClockSource (R8-outlined helpers under one renamed holder): concat = the string concatenation of a data class's toString; combine = a data class's hash step.
package app.birds;

public final class ClockSource {
    private ClockSource() {}

    /** prefix + value + suffix */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + value.hashCode()) * factor, the step of a data class's hashCode for a Boolean field. */
    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
