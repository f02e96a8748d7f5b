// [lib] Stand-in for z0.ComposerKt (runtime statics, readable renaming): updateChangedFlags, handed on to the real one.
package z0;

public final class ComposerKt {
    private ComposerKt() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** = updateChangedFlags, under the name the restart lambdas call. */
    public static int compositeKey(int flags) {
        return updateChangedFlags(flags);
    }

    /** = Updater.set(value, setter) (boxed values unwrapped), as runtime.ComposerKt.updateNode. */
    public static void m367updateimpl(Object value, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer) {
        runtime.ComposerKt.updateNode(value, setter, composer);
    }

    /** = Updater.reconcile(hook), as runtime.ComposerKt.setCompositeHash. */
    public static void updateSlot(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 hook) {
        runtime.ComposerKt.setCompositeHash(composer, hook);
    }
}
