// [lib] Stand-in for support.FeatureFlags (merged kotlin.collections statics).
package support;

public final class FeatureFlags {
    private FeatureFlags() {}

    /** = CollectionsKt.throwCountOverflow() */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
