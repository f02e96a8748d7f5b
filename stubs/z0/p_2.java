// [lib] Stand-in for z0.p_2 (merged runtime statics: Updater.set/reconcile, updateChangedFlags, LaunchedEffect, mutableStateOf, produceState, compositeKeyHashCode): hands on to the real runtime.
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class p_2 {
    private p_2() {}

    /** = Updater.set(value, block) (R8 order: value, block, composer) */
    public static void D(Object value, Function2<?, ?, ?> block, Composer composer) {
        stand.Runtime.updaterSet(value, block, composer);
    }

    /** = Updater.reconcile(block) (ApplyOnDeactivatedNodeAssertion in ui 1.9+) */
    public static void z(Composer composer, Function1<?, ?> block) {
        stand.Runtime.updaterReconcile(composer, block);
    }

    /** = updateChangedFlags */
    public static int F(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** = LaunchedEffect(key1, block); R8 dropped $changed (0: the real effect compares the key itself) */
    @SuppressWarnings("unchecked")
    public static void f(Object key, Function2<?, ?, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(stand.Real.of(key), (Function2) block, composer, 0);
    }

    /** = currentCompositeKeyHashCode (the composer's compositeKeyHashCode, a long; callers hash it) */
    public static long s(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /**
     * = produceState(initialValue, key1, producer) with $changed passed through (same parameters in the
     * same order); the State comes back boxed as z0.i2_2.
     */
    @SuppressWarnings("unchecked")
    public static i2_2 x(Object initialValue, Object key1, Function2<?, ?, ?> producer, Composer composer, int changed) {
        return new stand.ReadStateBox(androidx.compose.runtime.SnapshotStateKt.produceState(initialValue, key1,
                (Function2) producer, composer, changed));
    }

    /** = mutableStateOf(value) (R8 dropped the default policy), boxed as y0_2 */
    public static y0_2 v(Object value) {
        return stand.Runtime.stateOf(value);
    }

    /** = collectAsState(Flow, initial, context): R8 kept the three parameters; context defaulted (bit 1 of the mask) */
    @SuppressWarnings("unchecked")
    public static i2_2 k(Object flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        kotlin.coroutines.CoroutineContext ctx = (defaults & 2) != 0 || context == null
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : (kotlin.coroutines.CoroutineContext) context;
        return new stand.ReadStateBox(androidx.compose.runtime.SnapshotStateKt.collectAsState(
                (kotlinx.coroutines.flow.Flow<Object>) stand.Real.of(flow), initial, ctx, composer, 0, 0));
    }

    /** = LaunchedEffect(key1, key2, block); R8 dropped $changed */
    @SuppressWarnings("unchecked")
    public static void e(Object key1, Object key2, Function2<?, ?, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(stand.Real.of(key1), stand.Real.of(key2), (Function2) block, composer, 0);
    }

    /**
     * = createCompositionCoroutineScope(EmptyCoroutineContext, composer), the scope rememberCoroutineScope keeps
     * (R8 inlined rememberCoroutineScope; the caller remembers the result), seen through eg.b0_2
     */
    public static eg.b0_2 n(Composer composer) {
        return new stand.RememberedScopeBox(
                EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }
}
