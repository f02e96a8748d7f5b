// [lib] Stand-in for util.Closeables (merged lifecycle-runtime-compose statics): rememberBrush = dropUnlessResumed(block).
package util;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import kotlin.jvm.functions.Function0;

public final class Closeables {
    private Closeables() {}

    /**
     * = dropUnlessResumed(lifecycleOwner = LocalLifecycleOwner.current, block): the block runs only while the
     * route's entry is resumed (so a second back tap during the exit transition is dropped). R8 dropped the
     * defaulted owner, $changed and $default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function0 rememberBrush(Function0 block, Composer composer) {
        return DropUnlessLifecycleKt.dropUnlessResumed(null, block, composer, 0, 1);
    }
}
