package app.drifter;

import app.community.ScreenContentLambda2App;
import app.model.DayPoint;
import app.model.StreakInfo;
import app.model.WindowSummary;
import app.stats.StatsSupport;
import aviation.trainer.domain.GameState;
import app.dashboard.load.OverviewContent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The statistics' content blocks of ScreenContentLambda (kept whole and excluded: its other modes wait on names that
 * exist nowhere), copied: mode 9 the streak card's body, mode 10 this week's. ScaffoldContainer is StatsSupport.SpacedRow
 * and SectionContent ScreenContentLambda2 (kinds 7 and 8), built from ScreenContentLambda2App.
 */
public final class ScreenContentLambdaApp implements jd.q_2 {
    public final int mode;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Stats page: the overview container comes first, then the streak and rank container.
     */
    private final Object statsContent(Object first, Object second, Object third) {
        GameState state = (GameState) this.capture1;
        jd.l_2 strings = (jd.l_2) this.capture2;
        StreakInfo streak = (StreakInfo) this.capture3;
        Integer rank = (Integer) this.capture4;
        y.s_2 scope = (y.s_2) first;
        z0.h0_2 composer = (z0.h0_2) second;
        int changedFlags = (Integer) third;
        scope.getClass();
        if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            StatsSupport.SpacedRow((Function3) j1.k_2.d(1968184095, new OverviewContent(state, strings, 2), composer),
                    composer, 6);
            StatsSupport.SpacedRow((Function3) j1.k_2.d(766344392, new ScreenContentLambda2App(streak, strings, rank, 7), composer),
                    composer, 6);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }

    /**
     * History page: the summary container, then a chart only when at least one day has a value
     * above zero.
     */
    private final Object historyContent(Object first, Object second, Object third) {
        List days = (List) this.capture1;
        WindowSummary summary = (WindowSummary) this.capture2;
        jd.l_2 strings = (jd.l_2) this.capture3;
        WindowSummary previousSummary = (WindowSummary) this.capture4;
        y.s_2 scope = (y.s_2) first;
        z0.h0_2 composer = (z0.h0_2) second;
        int changedFlags = (Integer) third;
        scope.getClass();
        if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            StatsSupport.SpacedRow(
                    (Function3) j1.k_2.d(847193957, new ScreenContentLambda2App(summary, strings, previousSummary, 8), composer), composer, 6);
            Iterable points = (Iterable) days;
            // The chart is only drawn when at least one day has a positive value
            checkPoints: {
                // An empty Collection goes straight to the no-chart group. Iterables that are not
                // Collections are always scanned.
                if (!(points instanceof Collection) || !((Collection) points).isEmpty()) {
                    Iterator iterator = points.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            // No positive value was found, so control falls through to the empty
                            // group below.
                            break checkPoints;
                        }
                    } while (((DayPoint) iterator.next()).getAnswered() <= 0);
                    composer.a0(-1494036781);
                    // The chart values come from uc.m_2.N0(14, days), not from the full list.
                    Iterable recent = (Iterable) uc.m_2.N0(14, days);
                    ArrayList values = new ArrayList<>(uc.n_2.T(recent, 10));
                    for (DayPoint point : (Iterable<DayPoint>) recent) {
                        values.add(Float.valueOf(point.getAnswered()));
                    }
                    SceneComposablesKt.HorizontalTrack(values, null, null, composer, 0, 6);
                    composer.p(false);
                    // Returns only after its group is closed, so both exits leave the group count
                    // balanced.
                    return tc.b0_2.a;
                }
            }
            // The empty branch still opens and closes its own group, so both paths keep the same
            // structure.
            composer.a0(-1493944525);
            composer.p(false);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (mode) {
            case 9:
                return statsContent(first, second, third);
            default:
                return historyContent(first, second, third);
        }
    }

    /**
     * Captures are stored in argument order.
     */
    public ScreenContentLambdaApp(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        capture1 = first;
        capture2 = second;
        capture3 = third;
        capture4 = fourth;
    }
}
