// [lib] Stand-in for p2.f_2 (= ComposeUiNode.Companion): constructor and setters, all the real ones.
package p2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    /** Constructor */
    public static final e_2 b = () -> ComposeUiNode.Companion.getConstructor().invoke();
    /** SetModifier */
    public static final Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> d = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals */
    public static final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy */
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash */
    public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** ApplyOnDeactivatedNodeAssertion (ui 1.8+); ui 1.8.2 has none, so this does nothing. */
    public static final Function1<ComposeUiNode, Unit> h = node -> Unit.INSTANCE;

    private f_2() {}
}
