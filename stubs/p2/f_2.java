// [lib] Stand-in for p2.f_2 (= ComposeUiNode.Companion): constructor and setters, all the real ones; fields and (R8-outlined getters) methods.
package p2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class f_2 {
    /** Constructor */
    public static final e_2 b = () -> ComposeUiNode.Companion.getConstructor().invoke();
    /** SetModifier */
    public static final d_2<androidx.compose.ui.Modifier> d = ComposeUiNode.Companion.getSetModifier()::invoke;
    /** SetResolvedCompositionLocals */
    public static final d_2<androidx.compose.runtime.CompositionLocalMap> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals()::invoke;
    /** SetMeasurePolicy */
    public static final d_2<androidx.compose.ui.layout.MeasurePolicy> f = ComposeUiNode.Companion.getSetMeasurePolicy()::invoke;
    /** SetCompositeKeyHash */
    public static final d_2<Integer> g = ComposeUiNode.Companion.getSetCompositeKeyHash()::invoke;
    /** ApplyOnDeactivatedNodeAssertion (ui 1.8+); ui 1.8.2 has none, so this does nothing. */
    public static final c_2 h = node -> Unit.INSTANCE;

    private f_2() {}

    // The same six as getters (another caller's R8 outlines): method letters differ from the fields'.

    /** = ApplyOnDeactivatedNodeAssertion (field h) */
    public static c_2 a() { return h; }

    /** = Constructor (field b) */
    public static e_2 b() { return b; }

    /** = SetCompositeKeyHash (field g) */
    public static d_2<Integer> c() { return g; }

    /** = SetMeasurePolicy (field f) */
    public static d_2<androidx.compose.ui.layout.MeasurePolicy> d() { return f; }

    /** = SetModifier (field d) */
    public static d_2<androidx.compose.ui.Modifier> e() { return d; }

    /** = SetResolvedCompositionLocals (field e) */
    public static d_2<androidx.compose.runtime.CompositionLocalMap> f() { return e; }
}
