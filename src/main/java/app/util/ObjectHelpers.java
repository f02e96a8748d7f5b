package app.util;

/** Shared pieces of the generated equals/hashCode/toString bodies. */
public final class ObjectHelpers {
    private ObjectHelpers() {}

    /** One step of a data-class hash: (hash + hash of value) * multiplier. */
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** prefix, value, then the next field's label. */
    public static StringBuilder startBuilder(long value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }
}
