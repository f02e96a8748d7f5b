package io.ktor.client.plugins;

import app.db.SettingEntity;
import app.db.SubjectStatsEntity;
import app.db.UnlockedBadgeEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The app's row constructors for the settings, subject-stats and badge tables (by kind). */
public final class d_2 implements Function2, Function3 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 1:
                return new SettingEntity((String) first, (String) second);
            default:
                return new UnlockedBadgeEntity((String) first, (String) second);
        }
    }

    @Override
    public Object invoke(Object subjectId, Object answered, Object correct) {
        return new SubjectStatsEntity((String) subjectId, (Long) answered, (Long) correct);
    }
}
