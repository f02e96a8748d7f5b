/*
 * Composes AchievementsScreenKt.AchievementBadge again from the badge, unlocked flag and game
 * state captured at construction, using the composer passed to invoke and ignoring the second
 * argument.
 */
package a7;

import app.model.Badge;
import app.ui.common.AchievementsScreenKt;
import aviation.trainer.domain.GameState;

/** AchievementBadge's restart lambda: composes the card again with the caller's flags. */
public final class e_2 implements jd.p_2 {
    public final Badge badge;
    public final boolean unlocked;
    public final GameState state;
    public final int changed;

    public e_2(Badge badge, boolean unlocked, GameState state, int changed) {
        this.badge = badge;
        this.unlocked = unlocked;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the low bit before z0.p_2.F, so a stored changed of 4 passes F(5).
        AchievementsScreenKt.AchievementBadge(badge, unlocked, state, (z0.h0_2) composer, z0.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
