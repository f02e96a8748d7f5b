// [lib] Stand-in for app.trainer.core.NodeConstructor (= the node-factory type, as node.NodeFactory): a Function0 handed to the real createNode.
package app.trainer.core;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
