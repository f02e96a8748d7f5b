// [lib] Stand-in for z0.ComposeSupport (runtime Updater statics, another renaming of runtime.ComposerKt's set/apply): hands on to the real Updater.
package z0;

public final class ComposeSupport {
    private ComposeSupport() {}

    /** = Updater.set(value, setter); boxed values are unwrapped. */
    public static void set(Object value, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer) {
        stand.Runtime.updaterSet(value, setter, composer);
    }

    /** = Updater.reconcile(hook) (the ui 1.8+ node hook; a no-op hook here). */
    public static void applyKeyHash(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 hook) {
        stand.Runtime.updaterReconcile(composer, hook);
    }
}
