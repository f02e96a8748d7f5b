// [infra] Entry adapter: a FunctionN that hands a decompiled lambda a wrapped Composer (the runtime passes the real ComposerImpl).
package stand;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * Composable lambdas end with (Composer, int $changed): the composer is always the second-to-last
 * argument. The runtime calls them with its own ComposerImpl (first composition through
 * ComposableLambdaImpl, recomposition through the restart scope, subcompositions), so the
 * decompiled cast {@code (h0_2) composerArg} needs this adapter between the runtime and the lambda.
 */
public final class ComposerArgAdapter implements FunctionBase<Object>, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final Object block;
    private final int arity;

    private ComposerArgAdapter(Object block) {
        this.block = block;
        this.arity = block instanceof FunctionBase ? ((FunctionBase<?>) block).getArity()
                : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4 : -1;
        if (arity < 2 || arity > 4) throw new IllegalArgumentException("not a composable lambda of arity 2..4: " + block.getClass());
    }

    /**
     * The runtime casts blocks with Kotlin's arity-checked cast (`block as (Any?, Composer, Int) -> Any?`,
     * TypeIntrinsics.beforeCheckcastToFunctionOfArity). For a class implementing several FunctionN that
     * check takes the LOWEST N unless the object is a FunctionBase: so report the wrapped block's arity.
     */
    @Override
    public int getArity() {
        return arity;
    }

    /**
     * Adapts a composable lambda once. Boxes are unwrapped; real ComposableLambdas (which pass their
     * composer on to their own, already adapted, block) and adapted blocks pass through. A compiled
     * Kotlin lambda adapted by mistake is harmless: the wrapper is a real Composer.
     */
    public static Object adapt(Object block) {
        block = Real.of(block);
        if (block == null || block instanceof ComposerArgAdapter || block instanceof ComposableLambda) return block;
        return new ComposerArgAdapter(block);
    }

    private static Object c(Object composer) {
        return composer instanceof Composer ? Composers.wrap((Composer) composer) : composer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(c(composer), changed);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(p1, c(composer), changed);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, c(composer), changed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComposerArgAdapter && ((ComposerArgAdapter) o).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
