package a7;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

/** The achievements list's content (kind 0): one badge card per badge (AchievementParts.badgeItems). */
public final class b_2 implements jd.l_2 {
    public final State gameState;
    public final int kind;

    public b_2(Object gameState, int kind) {
        this.gameState = (State) stand.Real.of(gameState);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        AchievementParts.badgeItems((LazyListScope) stand.Real.of(scope), gameState);
        return kotlin.Unit.INSTANCE;
    }
}
