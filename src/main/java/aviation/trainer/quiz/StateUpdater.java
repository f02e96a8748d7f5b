package aviation.trainer.quiz;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A click that sets a dialog's visibility flag; the kind says which way. Kind 27 is a dialog's cancel button
 * (LoginFormContent kind 1, the delete-account dialog's cancel, disabled while the delete runs): it hides the dialog.
 * Kind 29 is the settings' secure-account button (AccountScreenContent): it shows the secure form.
 */
public final class StateUpdater implements functions.Brush {
    public final MutableState state;
    public final int kind;

    public StateUpdater(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 29);
        return Unit.INSTANCE;
    }
}
