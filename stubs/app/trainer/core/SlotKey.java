// [lib] Stand-in for app.trainer.core.SlotKey (= the node hook's type, as node.NodeHook, which extends it): a Function1 handed to the real Updater.reconcile.
package app.trainer.core;

public interface SlotKey extends kotlin.jvm.functions.Function1<Object, Object> {
}
