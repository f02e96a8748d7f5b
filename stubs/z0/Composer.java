// [lib] Stand-in for z0.Composer (= ComposerImpl, readable names mixed with R8's): extends z0.h0_2 in the alias chain; hands on to the real Composer.
package z0;

/** Alias chain h0_2 <- z0.Composer <- runtime.Composer <- runtime.UiComposer: every wrapper is the last (stand.Composers.wrap). */
public class Composer extends h0_2 {
    /** = ComposerImpl.inserting (refreshed by sync()) */
    public boolean inserting;
    /** = compositeKeyHashCode (refreshed by sync()) */
    public long compoundKey;

    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        super.sync();
        inserting = S;
        compoundKey = T;
    }

    /** = currentCompositionLocalMap, boxed. */
    public j1.CompositionData compositionData() {
        return new j1.CompositionData(real.getCurrentCompositionLocalMap());
    }

    /** = endNode() (the flag is R8's: true where a node closes). */
    public void endNode(boolean node) {
        endNode();
    }

    /** = shouldExecute, arguments swapped by R8 (as S). */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }
}
