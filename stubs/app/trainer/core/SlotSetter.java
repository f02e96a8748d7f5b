// [lib] Stand-in for app.trainer.core.SlotSetter (= a ComposeUiNode setter type, as node.NodeSetter, which extends it): a Function2 handed to the real Updater.
package app.trainer.core;

public interface SlotSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
