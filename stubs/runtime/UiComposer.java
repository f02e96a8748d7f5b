// [lib] Stand-in for runtime.UiComposer (= ComposerImpl under a third renaming): in the alias chain h0_2 <- z0.Composer <- runtime.Composer <- UiComposer <- runtime.ComposerImpl.
package runtime;

public class UiComposer extends Composer {
    /** = compoundKeyHash (field, refreshed by sync()) */
    public long keyHash;

    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        super.sync();
        keyHash = T;
    }

    /** = shouldExecute, arguments swapped (as z0.h0_2.S) */
    public boolean shouldRender(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    /** = currentCompositionLocalMap */
    public locals.LocalsMap currentLocals() {
        return new locals.LocalsMap(real.getCurrentCompositionLocalMap());
    }

    public Object consume(LocalKey local) {
        return real.consume(local.real);
    }

    // startNode()/createNode()/useNode()/skipToGroupEnd() are the real Composer methods of the same
    // name (inherited delegation). Note: the renamer's startNode is R8's startReusableNode (z0.h0_2.d0);
    // it binds to the real startNode here, i.e. these nodes are not reusable. Harmless for rendering.
}
