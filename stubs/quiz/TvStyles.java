// [lib] Stand-in for quiz.TvStyles (TV = PivotBringIntoViewSpec, foundation's LocalBringIntoViewSpec on leanback devices): a holder of the real spec.
package quiz;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

public final class TvStyles {
    private TvStyles() {}

    public static final BringIntoViewSpec TV = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
}
