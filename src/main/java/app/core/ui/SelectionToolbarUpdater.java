/*
 * Reacts to a focus change of a text field. It records the new focus and starts or stops text
 * input to match. On gaining focus it launches an ActionCoroutine when a layout result exists, and
 * on losing focus it clears the state through g(null).
 */
package app.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.community.ActionCoroutine;

public final class SelectionToolbarUpdater implements Function1 {
    public final f3.k_2 $clipboard;
    public final boolean $enabled;
    public final f3.q_2 $focusRequester;
    public final FieldState $handleState;
    public final f3.y_2 $textToolbar;
    public final f3.x_2 $textLayoutResult;
    public final s0.o1_2 $state;
    public final CoroutineScope $scope;
    public final d0.c_2 $toolbarTracker;

    public SelectionToolbarUpdater(FieldState handleState, boolean enabled, f3.y_2 textToolbar, f3.x_2 textLayoutResult, f3.k_2 clipboard, f3.q_2 focusRequester, s0.o1_2 state, CoroutineScope scope, d0.c_2 toolbarTracker) {
        this.$handleState = handleState;
        this.$enabled = enabled;
        this.$textToolbar = textToolbar;
        this.$textLayoutResult = textLayoutResult;
        this.$clipboard = clipboard;
        this.$focusRequester = focusRequester;
        this.$state = state;
        this.$scope = scope;
        this.$toolbarTracker = toolbarTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        u1.w_2 focusState = (u1.w_2) obj;
        FieldState fieldState = this.$handleState;
        boolean wasFocused = fieldState.isFocused();
        boolean nowFocused = focusState.b();
        // Events that repeat the stored focus value do nothing, so input is not restarted or
        // stopped twice.
        if (wasFocused != nowFocused) {
            boolean focused = focusState.b();
            // Stored before the check below, which reads isFocused() again and so sees the new
            // value.
            fieldState.focused.setValue(Boolean.valueOf(focused));
            // Input is stopped when focus is lost, and also when the field is disabled even though
            // focus was gained.
            if (!fieldState.isFocused() || !this.$enabled) {
                TextFieldHelpers.stopInput(fieldState);
            } else {
                f3.q_2 focusRequester = this.$focusRequester;
                f3.y_2 textToolbar = this.$textToolbar;
                f3.x_2 textLayoutResult = this.$textLayoutResult;
                TextFieldHelpers.startInput(textToolbar, fieldState, textLayoutResult, this.$clipboard, focusRequester);
            }
            if (focusState.b()) {
                LayoutResultHolder layoutResult = fieldState.layoutResult();
                if (layoutResult != null) {
                    // Launched on the given scope only when focused and laid out; without a layout
                    // result no coroutine starts.
                    eg.e0_2.A(this.$scope, null, null, new ActionCoroutine(this.$toolbarTracker, this.$textLayoutResult, fieldState, layoutResult, this.$focusRequester, null, 3), 3);
                }
            }
            if (!focusState.b()) {
                this.$state.g(null);
            }
        }
        return Unit.INSTANCE;
    }
}
