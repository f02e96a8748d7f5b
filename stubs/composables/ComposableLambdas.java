// [lib] Stand-in for composables.ComposableLambdas (runtime ComposableLambdaKt, as j1.k_2): rememberComposableLambda(key, block, composer), the entry adapter.
package composables;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** R8 dropped `tracked` (true) and $changed, as in j1.k_2.d; the block is adapted there. */
    public static j1.e_2 rememberComposableLambda(int key, Object block, Composer composer) {
        return j1.k_2.d(key, block, composer);
    }
}
