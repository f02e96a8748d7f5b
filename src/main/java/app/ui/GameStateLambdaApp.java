package app.ui;

import app.coroutines.MeasurePair;
import app.model.Badge;
import app.ui.common.AchievementsScreenKt;
import aviation.trainer.domain.GameState;
import java.util.List;
import functions.Function4;
import kotlin.Unit;
import runtime.ComposerImpl;
import runtime.State;

/**
 * Mode 0 of GameStateLambda (kept whole and excluded: mode 1 builds its row through a renaming not bridged, mode 2
 * calls names that exist nowhere), copied: one badge of the achievements list. BadgeCard is the restored
 * AchievementBadge, earnedBadgeIds the game state's unlockedBadgeIds.
 */
public final class GameStateLambdaApp implements Function4 {
    public final int mode;
    public final List items;
    public final Object context;

    public GameStateLambdaApp(List list, Object context, int i) {
        this.mode = i;
        this.items = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        MeasurePair measurePair = (MeasurePair) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 hold the change state of the first argument and bits 48 that of the
        // index. If the caller left them unset, the composer is asked: 4 or 32 means
        // changed, 2 or 16 means unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(measurePair) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. The second argument is false only when both
        // arguments are reported unchanged (2 and 16) with bit 128 set and bit 0 clear.
        // When the body does not run, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index comes from obj2 and must lie inside items, or get throws.
            Badge badge = (Badge) this.items.get(intValue);
            State state = (State) this.context;
            // Each startReplaceGroup here is closed by the end(false) at the end of the
            // same branch. Adding an early return between them would unbalance the
            // composer.
            composer.startReplaceGroup(596172062);
            AchievementsScreenKt.AchievementBadge(badge, ((GameState) state.getValue()).getUnlockedBadgeIds().contains(badge.id), (GameState) state.getValue(), composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
