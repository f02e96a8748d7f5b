/*
 * Supplies the date cutoffs, today's date and the UTC offset label that the statistics queries
 * filter and group by. Each helper reads the current instant at call time, so two calls may see
 * different moments.
 */
package app.data;

import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

import java.time.Instant;
import java.time.ZoneOffset;

import app.database.DatabaseHolder;

public final class StatsRepository {
    public final DatabaseHolder database;

    public StatsRepository(DatabaseHolder database, AndroidSqliteDriver driver) {
        this.database = database;
    }

    /**
     * Subtracts daysAgo whole 86400-second days from the current epoch second and drops the
     * nanoseconds; for daysAgo 30 that is 2,592,000 seconds earlier. Widening to long keeps the
     * product from overflowing int for very large daysAgo.
     */
    public static final String dateDaysAgo(StatsRepository statsRepository, int daysAgo) {
        statsRepository.getClass();
        og.p_2.Companion.getClass();
        Instant instantS = g7.f_2.s();
        new og.p_2(instantS);
        return og.o_2.a(instantS.getEpochSecond() - ((long) daysAgo) * 86400, 0L).toString();
    }

    public static String todayDate() {
        og.p_2.Companion.getClass();
        og.p_2 now = new og.p_2(g7.f_2.s());
        og.b0_2.Companion.getClass();
        return a4.d0_2.y(now, og.a0_2.a()).a().toString();
    }

    public static final String utcOffsetLabel(StatsRepository statsRepository) {
        statsRepository.getClass();
        og.b0_2.Companion.getClass();
        og.b0_2 timeZoneSystemDefault = og.a0_2.a();
        og.p_2.Companion.getClass();
        Instant instantS = g7.f_2.s();
        new og.p_2(instantS);
        // The offset is looked up for the current instant, so it reflects whatever daylight-saving
        // rule is in force now.
        ZoneOffset offset = timeZoneSystemDefault.a.getRules().getOffset(instantS);
        new og.e0_2(offset);
        // Integer division drops any leftover seconds, and an offset of zero gives "+0 minutes".
        int minutes = offset.getTotalSeconds() / 60;
        // The sign is written separately from the absolute value; an offset of minus five and a
        // half hours gives "-330 minutes".
        return (minutes < 0 ? "-" : "+") + Math.abs(minutes) + " minutes";
    }
}
