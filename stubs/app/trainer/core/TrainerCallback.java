// [lib] Stand-in for app.trainer.core.TrainerCallback (= compose ui DelegatableNode, the node interface a pointer-input listener extends): plain interface.
package app.trainer.core;

public interface TrainerCallback {
}
