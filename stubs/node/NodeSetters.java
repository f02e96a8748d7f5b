// [lib] Stand-in for node.NodeSetters (= ComposeUiNode.Companion, second renaming): the real constructor and setters, typed as the stand-in types.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final NodeFactory constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final NodeSetter setMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocals = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = setter(ComposeUiNode.Companion.getSetModifier());
    /** ApplyOnDeactivatedNodeAssertion (ui 1.8+); ui 1.8.2 has none. */
    public static final NodeHook nodeHook = node -> Unit.INSTANCE;

    /** Upper-case names of the same members (app.ui2.ScreenContentLambda's renaming). */
    public static final NodeFactory CONSTRUCTOR = constructor;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = setLocals;
    public static final NodeSetter SET_KEY_HASH = setKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;
    public static final NodeHook INIT_BLOCK = nodeHook;

    private NodeSetters() {}

    /** Real setters are Kotlin lambdas, not NodeSetters: re-typed by a forwarding lambda. Held in static
     * fields, so the same instance is used every time (Updater compares blocks only by the value). */
    @SuppressWarnings("unchecked")
    private static NodeSetter setter(Function2<ComposeUiNode, ?, Unit> real) {
        Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) (Function2<?, ?, ?>) real;
        return f::invoke;
    }
}
