// [lib] Stand-in for app.trainer.core.NodeSetters (= ComposeUiNode.Companion, a third renaming of node.NodeSetters): the real constructor, setters and the (ui 1.8+) node hook.
package app.trainer.core;

public final class NodeSetters {
    public static final NodeConstructor constructor = () -> node.NodeSetters.constructor.invoke();
    public static final node.NodeSetter setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
    public static final node.NodeSetter setLocals = node.NodeSetters.setLocals;
    public static final node.NodeSetter setCompositeKeyHash = node.NodeSetters.setKeyHash;
    public static final node.NodeSetter setModifier = node.NodeSetters.setModifier;
    public static final node.NodeHook keyHashUpdate = node.NodeSetters.nodeHook;

    private NodeSetters() {}
}
