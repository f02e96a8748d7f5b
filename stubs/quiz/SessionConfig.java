// [lib] Stand-in for quiz.SessionConfig (INSTANCE = androidx.compose.foundation.gestures.BringIntoViewSpec.Companion): a holder of the real companion.
package quiz;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class SessionConfig {
    private SessionConfig() {}

    public static final BringIntoViewSpec.Companion INSTANCE = BringIntoViewSpec.Companion;
}
