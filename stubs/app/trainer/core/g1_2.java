// [lib] Stand-in for app.trainer.core.g1_2 (= compose ui FocusState, as a type): plain interface.
package app.trainer.core;

public interface g1_2 {
}
