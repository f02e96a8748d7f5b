// [lib] Stand-in for composable.ComposableLambdas (runtime ComposableLambdaKt, a third renaming): composableLambda(key, block, composer) = rememberComposableLambda, the entry adapter (as j1.k_2.d).
package composable;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** R8 dropped `tracked` (true) and $changed, as in j1.k_2.d; the block is adapted there. */
    public static j1.e_2 composableLambda(int key, Object block, Composer composer) {
        return j1.k_2.d(key, block, composer);
    }

    /** = rememberComposableLambda, as composableLambda. */
    public static j1.e_2 rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
