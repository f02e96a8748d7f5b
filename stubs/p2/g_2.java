// [lib] Stand-in for p2.g_2 (= ComposeUiNode, field k = its Companion): k is the real Companion.
package p2;

public final class g_2 {
    /** = ComposeUiNode.Companion (decompiled code only reads it, for a null check) */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion k = androidx.compose.ui.node.ComposeUiNode.Companion;

    private g_2() {}
}
