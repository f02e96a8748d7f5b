// [lib] Stand-in for app.trainer.core.SlotGroups (= ComposeUiNode, another renaming): companion = the real ComposeUiNode.Companion.
package app.trainer.core;

public final class SlotGroups {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    /** The same, under PlayerMenuContent's name. */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Groups = companion;
    private SlotGroups() {}
}
