// [lib] Stand-in for p2.c_2 (= the node-hook type of ComposeUiNode.ApplyOnDeactivatedNodeAssertion: a Function1 on the node): extends the real interface.
package p2;

public interface c_2 extends kotlin.jvm.functions.Function1<androidx.compose.ui.node.ComposeUiNode, kotlin.Unit> {
}
