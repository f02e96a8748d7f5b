/*
 * Adapts one of two stats cards to a two-argument composable callback. invoke reads the composer
 * from its first argument and ignores the second. It renders StatsSupport.WeeklySummary when
 * variant is 0, or StatsSupport.RhythmCard otherwise, and passes the same content function and
 * entries to either.
 */
package app.dashboard.load;

import app.stats.StatsSupport;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import z0.ComposeSupport;
import z0.GroupComposer;

public final class ChartModeContent implements Function2 {
    public final int variant;
    public final Function1 content;
    public final List entries;

    public ChartModeContent(int i, int variant, List list, Function1 function1) {
        this.variant = variant;
        this.content = function1;
        this.entries = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        GroupComposer composer = (GroupComposer) obj;
        // Only 0 selects the weekly summary; every other variant, negatives included, falls
        // through to the rhythm card.
        switch (variant) {
            case 0: {
                int changed = ComposeSupport.updateChangedFlags(1);
                StatsSupport.WeeklySummary(this.content, entries, composer, changed);
                break;
            }
            default: {
                int changed = ComposeSupport.updateChangedFlags(1);
                StatsSupport.RhythmCard(this.content, entries, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
