// [lib] Stand-in for app.gestures.DispatchMode (= androidx.compose.foundation.MutatePriority, renamed): the same constants, each naming its real one.
package app.gestures;

import androidx.compose.foundation.MutatePriority;

public enum DispatchMode {
    Default(MutatePriority.Default),
    UserInput(MutatePriority.UserInput),
    PreventUserInput(MutatePriority.PreventUserInput);

    public final MutatePriority real;

    DispatchMode(MutatePriority real) {
        this.real = real;
    }
}
