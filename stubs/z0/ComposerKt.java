// [lib] Stand-in for z0.ComposerKt (runtime statics, readable renaming): updateChangedFlags, handed on to the real one.
package z0;

public final class ComposerKt {
    private ComposerKt() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
