// [lib] Stand-in for z0.Empty (= androidx.compose.runtime.Composer.Empty, the empty slot marker, as OptionalBlockContent names it): INSTANCE is the real marker.
package z0;

public final class Empty {
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Empty() {}
}
