// [lib] Stand-in for app.trainer.core.n_2 (= compose ui FocusEventModifierNode; x = onFocusEvent): plain interface.
package app.trainer.core;

public interface n_2 {
    void x(g1_2 focusState);
}
