// [lib] Stand-in for runtime.ComposerValues (= Composer.Companion): EMPTY is the real Composer.Empty, the value of an unset slot.
package runtime;

public final class ComposerValues {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerValues() {}
}
