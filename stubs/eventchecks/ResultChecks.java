// [lib] Stand-in for eventchecks.ResultChecks (check = foundation's internal PointerEvent.isPrecisePointer, as selection's touch-mode loop calls it): hands on to the real one.
package eventchecks;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerEvent;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static boolean check(PointerEvent event) {
        return SelectionGesturesKt.isPrecisePointer(event);
    }
}
