// [lib] Stand-in for quiz.StandardStyles (STANDARD = BringIntoViewSpec.DefaultBringIntoViewSpec, foundation's LocalBringIntoViewSpec off TV): a holder of the real spec.
package quiz;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class StandardStyles {
    private StandardStyles() {}

    public static final BringIntoViewSpec STANDARD = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
}
