/*
 * Builds database row objects from decoded column values. kind picks the row type. The
 * two-argument invoke serves two-column rows and the three-argument invoke three-column rows.
 */
package io.ktor.client.plugins;

import app.db.AnswersByDay;
import app.db.AnswersByDowHourLocal;
import app.db.AnswersBySubjectSince;
import app.db.SettingEntity;
import app.db.SubjectStatsEntity;
import app.db.UnlockedBadgeEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The app's row constructors: settings (1), badges (2), subject stats (3) and the answer-history rows (4 to 6). */
public final class d_2 implements Function2, Function3 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Only kind 1 gives a setting; every other kind, 2 included, gives an unlocked-badge row.
        switch (this.kind) {
            case 1:
                return new SettingEntity((String) first, (String) second);
            default:
                return new UnlockedBadgeEntity((String) first, (String) second);
        }
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // Kinds 4 to 6 pick the answer-history rows; any other kind, such as 3, gives a subject
        // stats row.
        switch (this.kind) {
            case 4:
                // The casts expect Longs here; a value of another type throws a
                // ClassCastException.
                return new AnswersByDowHourLocal((Long) first, (Long) second, (Long) third);
            case 5:
                return new AnswersBySubjectSince((String) first, (Long) second, (Long) third);
            case 6:
                return new AnswersByDay((String) first, (Long) second, (Long) third);
            default:
                return new SubjectStatsEntity((String) first, (Long) second, (Long) third);
        }
    }
}
