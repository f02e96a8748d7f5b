/*
 * Receives each new string, writes it into target first and only then examines errorState, so the
 * text is stored even when no error is cleared. Modes 0, 1 and 2 run identical code that reads
 * errorState as a BackupMessage; the default branch never reads it.
 */
package account.ui;

import guest.account.BackupMessage;

import z0.y0_2;

// Handles a text-field change: stores the new text and clears the field's error.
public final class StringStateSetter implements jd.l_2 {
    /**
     * Fixed at construction; any value other than 0, 1 or 2, including a negative one, selects the
     * default branch.
     */
    public final int mode;
    public final y0_2 target;
    // Modes 0-2 clear only errors flagged to clear on edit; other modes always clear.
    public final y0_2 errorState;

    public StringStateSetter(y0_2 target, y0_2 errorState, int mode) {
        this.mode = mode;
        this.target = target;
        this.errorState = errorState;
    }

    /**
     * Casts its argument to String, so a value of another type throws ClassCastException; every
     * branch returns tc.b0_2.a.
     */
    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        String text = (String) o;
        switch (mode) {
            case 0:
                {
                    this.target.setValue(text);
                    y0_2 errorState = this.errorState;
                    // In modes 0–2 errorState must hold null or a BackupMessage, or this cast
                    // throws.
                    BackupMessage value = (BackupMessage) errorState.getValue();
                    // A message that is not a failure stays visible while the user keeps
                    // typing.
                    if (value != null && value.failed) {
                        errorState.setValue(null);
                    }
                    return tc.b0_2.a;
                }
            case 1:
                {
                    this.target.setValue(text);
                    y0_2 errorState = this.errorState;
                    BackupMessage value = (BackupMessage) errorState.getValue();
                    if (value != null && value.failed) {
                        errorState.setValue(null);
                    }
                    return tc.b0_2.a;
                }
            case 2:
                {
                    this.target.setValue(text);
                    y0_2 errorState = this.errorState;
                    BackupMessage value = (BackupMessage) errorState.getValue();
                    if (value != null && value.failed) {
                        errorState.setValue(null);
                    }
                    return tc.b0_2.a;
                }
            default:
                {
                    this.target.setValue(text);
                    // Sets null even when errorState already holds null or holds a message whose
                    // failed flag is false.
                    this.errorState.setValue(null);
                    return tc.b0_2.a;
                }
        }
    }
}
