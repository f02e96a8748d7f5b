// [lib] Stand-in for runtime.ComposeRuntime (runtime statics, another renaming): set = Updater.set, initialize = Updater.reconcile, provide = CompositionLocalProvider; handed on as runtime.ComposerKt.
package runtime;

public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static void set(Object value, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer) {
        ComposerKt.set(value, setter, composer);
    }

    public static void initialize(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 hook) {
        ComposerKt.apply(composer, hook);
    }

    public static void provide(androidx.compose.runtime.ProvidedValue<?> value, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
