// [lib] Stand-in for runtime.Composer (= ComposerImpl under a second renaming): extends z0.GroupComposer (which extends z0.Composer), so one wrapper object is all of them; hands on to the real Composer.
package runtime;

/**
 * Alias chain: every wrapper is created as this most-derived class (stand.Composers.wrap), so the
 * decompiled casts (z0.h0_2) c, (z0.Composer) c and (runtime.Composer) c all succeed on the same object.
 * compoundKeyHash and endGroup are z0.GroupComposer's.
 */
public class Composer extends z0.GroupComposer {
    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** = ComposerImpl.end(isNode), as z0.h0_2.p */
    public void end(boolean isNode) {
        p(isNode);
    }

    /** = changed(boolean) */
    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    /** Misnamed by the renamer: it is shouldExecute (the label is composed when it returns true). */
    public boolean shouldSkip(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    /** consume() of a boxed runtime.CompositionLocal. */
    public Object consume(CompositionLocal local) {
        return real.consume(local.real);
    }

    /** The restart scope, with the `block` field that decompiled code assigns (see CacheKey). */
    @Override
    public CacheKey endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new CacheKey(scope);
    }

    /** = shouldExecute(parametersChanged, flags) (runtime 1.8+), as z0.h0_2.S. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    /** = currentCompositionLocalMap, boxed. */
    public composition.CompositionData currentLocalMap() {
        return new composition.CompositionData(real.getCurrentCompositionLocalMap());
    }
}
