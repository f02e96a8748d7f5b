// [lib] Stand-in for app.trainer.core.SlotKeyValue (= the node-factory type, as node.NodeFactory): a Function0 handed to the real createNode.
package app.trainer.core;

public interface SlotKeyValue extends kotlin.jvm.functions.Function0<Object> {
}
