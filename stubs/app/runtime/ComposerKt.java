// [lib] Stand-in for app.runtime.ComposerKt (runtime statics): updateFlags, handed on to the real updateChangedFlags.
package app.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
