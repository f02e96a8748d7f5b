// [lib] Stand-in for z0.GroupComposer (= ComposerImpl under a fourth renaming, readable names): in the alias chain h0_2 <- z0.Composer <- GroupComposer <- runtime.Composer <- runtime.UiComposer <- runtime.ComposerImpl; hands on to the real Composer.
package z0;

/**
 * Its other members (changed, rememberedValue, updateRememberedValue, startReplaceGroup, startReusableNode,
 * createNode, useNode, skipToGroupEnd) are the real Composer's; shouldExecute and inserting are z0.Composer's.
 */
public class GroupComposer extends Composer {
    /** = compositeKeyHashCode (refreshed by sync()) */
    public long compoundKeyHash;

    protected GroupComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        super.sync();
        compoundKeyHash = T;
    }

    /** = ComposerImpl.end(isNode), as z0.h0_2.p */
    public void endGroup(boolean isNode) {
        p(isNode);
    }

    /** = currentCompositionLocalMap, boxed */
    public j1.LocalMap currentLocals() {
        return new locals.LocalsMap(real.getCurrentCompositionLocalMap());
    }

    /** = consume(local), the value boxed as the callers cast it (z0.LocalKey, material.ThemeKeys.theme) */
    public Object consume(j2_2 local) {
        return local.read(real);
    }
}
