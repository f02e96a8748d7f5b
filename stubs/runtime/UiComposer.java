// [lib] Stand-in for runtime.UiComposer (= ComposerImpl under a third renaming): in the alias chain h0_2 <- z0.Composer <- runtime.Composer <- UiComposer <- runtime.ComposerImpl.
package runtime;

public class UiComposer extends Composer {
    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** = currentCompositionLocalMap */
    public locals.LocalsMap currentLocals() {
        return new locals.LocalsMap(real.getCurrentCompositionLocalMap());
    }

    // startNode()/createNode()/useNode()/skipToGroupEnd() are the real Composer methods of the same
    // name (inherited delegation). Note: the renamer's startNode is R8's startReusableNode (z0.h0_2.d0);
    // it binds to the real startNode here, i.e. these nodes are not reusable. Harmless for rendering.
}
