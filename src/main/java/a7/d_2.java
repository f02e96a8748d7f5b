package a7;

import app.model.Badge;
import app.theme.ThemeTokens;
import aviation.trainer.domain.GameState;

/** One badge card's content inside its AnimatedPanel (AchievementParts.badgeCardContent). */
public final class d_2 implements jd.q_2 {
    public final float alpha;
    public final boolean unlocked;
    public final ThemeTokens colors;
    public final Badge badge;
    public final String language;
    public final GameState state;

    public d_2(float alpha, boolean unlocked, ThemeTokens colors, Badge badge, String language, GameState state) {
        this.alpha = alpha;
        this.unlocked = unlocked;
        this.colors = colors;
        this.badge = badge;
        this.language = language;
        this.state = state;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        z0.h0_2 c = (z0.h0_2) composer;
        int flags = (Integer) changed;
        if (c.S(flags & 1, (flags & 17) != 16)) {
            AchievementParts.badgeCardContent(alpha, unlocked, colors, badge, language, state, c, 0);
        } else {
            c.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
