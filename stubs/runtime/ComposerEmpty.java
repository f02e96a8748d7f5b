// [lib] Stand-in for runtime.ComposerEmpty (= Composer.Companion.Empty, the "nothing remembered yet" marker): EMPTY is the real one.
package runtime;

public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {}
}
