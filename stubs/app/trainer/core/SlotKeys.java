// [lib] Stand-in for app.trainer.core.SlotKeys (= ComposeUiNode.Companion, another renaming of node.NodeSetters): the real constructor, setters and the (ui 1.8+) node hook.
package app.trainer.core;

import node.NodeSetters;

public final class SlotKeys {
    public static final SlotKeyValue factory = () -> NodeSetters.constructor.invoke();
    public static final node.NodeSetter measurePolicy = NodeSetters.setMeasurePolicy;
    public static final node.NodeSetter localMap = NodeSetters.setLocals;
    public static final node.NodeSetter keyHash = NodeSetters.setKeyHash;
    public static final node.NodeSetter modifier = NodeSetters.setModifier;
    public static final node.NodeHook keyHashUpdate = NodeSetters.nodeHook;
    // The same values under the names LoginFormContent reads.
    public static final SlotKeyValue FACTORY = factory;
    public static final node.NodeSetter MEASURE_POLICY = measurePolicy;
    public static final node.NodeSetter LOCAL_MAP = localMap;
    public static final node.NodeSetter COMPOSITE_HASH = keyHash;
    public static final node.NodeHook HASH_APPLIER = keyHashUpdate;
    public static final node.NodeSetter MODIFIER = modifier;

    // The same values under the names PlayerMenuContent reads.
    public static final SlotKeyValue NodeSlot = factory;
    public static final node.NodeSetter Layout = measurePolicy;
    public static final node.NodeSetter Data = localMap;
    public static final node.NodeSetter Hash = keyHash;
    public static final node.NodeHook EmitSlot = keyHashUpdate;
    public static final node.NodeSetter ModifierSlot = modifier;
    private SlotKeys() {}
}
