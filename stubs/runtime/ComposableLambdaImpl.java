// [lib] Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl as the community page names it (the non-remembered `new ComposableLambdaImpl(key, block, tracked)`): j1.e_2's form; keeps the block so lazy.LazyListIntervalContent can hand it the item scope its file's renaming casts to.
package runtime;

public final class ComposableLambdaImpl extends j1.e_2 {
    public final Object block;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
        this.block = block;
    }

    /**
     * The item scope as the block casts it: the renamed files (jd.q_2 / jd.r_2 blocks) read a0.d_2 (LazyItemScope) and
     * y.n1_2; the readable ones (kotlin Function3: ActionContentLambda, OptionalBlockContent) only null-check an
     * app.coroutines.MeasurePair.
     */
    public Object scopeFor(androidx.compose.foundation.lazy.LazyItemScope scope) {
        return block instanceof jd.q_2 || block instanceof jd.r_2 ? new a0.d_2(scope) : new app.coroutines.MeasurePair();
    }
}
