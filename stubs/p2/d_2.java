// [lib] Stand-in for p2.d_2 (= the setter type of ComposeUiNode.SetModifier/SetMeasurePolicy/...: a Function2 on the node): extends the real interface.
package p2;

public interface d_2<T> extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, T, kotlin.Unit> {
}
