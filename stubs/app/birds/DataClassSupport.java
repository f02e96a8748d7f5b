// [lib] Stand-in for app.birds.DataClassSupport (the same R8 outlines as app.birds.Helpers under SparPalette's names): hashStep = mixHash, newBuilder = startString, appendLong = appendField.
package app.birds;

public final class DataClassSupport {
    private DataClassSupport() {}

    public static int hashStep(int hash, int factor, long value) {
        return Helpers.mixHash(hash, factor, value);
    }

    public static StringBuilder newBuilder(long value, String prefix, String next) {
        return Helpers.startString(value, prefix, next);
    }

    public static void appendLong(StringBuilder builder, String name, long value, String next) {
        Helpers.appendField(builder, name, value, next);
    }
}
