// [lib] Stand-in for composition.ComposableLambdas (runtime ComposableLambdaKt under another renaming of j1.k_2): composableLambda (create) = rememberComposableLambda(key, block, composer), the entry adapter.
package composition;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** R8 dropped `tracked` (true) and $changed, as in j1.k_2.d; the block is adapted there. */
    public static j1.e_2 composableLambda(int key, Object block, Composer composer) {
        return j1.k_2.d(key, block, composer);
    }

    /** = composableLambda under SchoolSummaryContent's name. */
    public static j1.e_2 create(int key, Object block, Composer composer) {
        return j1.k_2.d(key, block, composer);
    }
}
