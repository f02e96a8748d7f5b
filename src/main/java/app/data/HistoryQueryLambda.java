/*
 * Runs one of six database-backed statistics jobs for StatsRepository, chosen by caseId, and turns
 * each into a value ready for display. Case 0 builds a 30-entry daily series, case 1 per-subject
 * totals, case 2 a row count, case 3 prunes old answer history, case 4 a day-of-week by hour grid,
 * and any other id lists unlocked badges. invoke builds a fresh instance through create and runs
 * its invokeSuspend at once, so each call starts from a clean copy. Every job except case 3
 * catches all failures and substitutes an empty list or zero, and case 3 drops them silently.
 */
package app.data;

import app.cash.sqldelight.QueryKt;

import aviation.trainer.domain.Subject;
import aviation.trainer.domain.SubjectKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.db.AnswersByDay;
import app.db.AnswersByDayQuery;
import app.db.AnswersByDowHourLocal;
import app.db.AnswersByDowHourLocalQuery;
import app.db.AnswersBySubjectSince;
import app.db.AnswersBySubjectSinceQuery;
import app.db.AviationDatabaseQueries;
import app.db.MappingFunction;
import app.db.StringBinder;
import app.db.UnlockedBadgeEntity;

import app.support.dispatch.DispatchFunction;
import callbacks.NotifyTag;

import app.model.DayPoint;
import app.model.RhythmCell;
import app.model.SubjectPoint;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance carries a fixed job id and shares the repository whose database every branch
 * reads.
 */
public final class HistoryQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the coroutine scope handed to create; no branch of invokeSuspend reads it.
     */
    public Object data;
    /**
     * Selects the branch in create, invoke and invokeSuspend; ids outside 0 to 4 all take the
     * default branch.
     */
    public final int caseId;
    public final StatsRepository repository;

    public HistoryQueryLambda(StatsRepository statsRepository, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.repository = statsRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch copies the repository and job id onto a new instance; an unknown id is
        // stored as 5, which still lands in the badge branch.
        switch (this.caseId) {
            case 0:
                HistoryQueryLambda historyQueryLambda = new HistoryQueryLambda(this.repository, continuation, 0);
                historyQueryLambda.data = obj;
                return historyQueryLambda;
            case 1:
                HistoryQueryLambda historyQueryLambda2 = new HistoryQueryLambda(this.repository, continuation, 1);
                historyQueryLambda2.data = obj;
                return historyQueryLambda2;
            case 2:
                HistoryQueryLambda historyQueryLambda3 = new HistoryQueryLambda(this.repository, continuation, 2);
                historyQueryLambda3.data = obj;
                return historyQueryLambda3;
            case 3:
                HistoryQueryLambda historyQueryLambda4 = new HistoryQueryLambda(this.repository, continuation, 3);
                historyQueryLambda4.data = obj;
                return historyQueryLambda4;
            case 4:
                HistoryQueryLambda historyQueryLambda5 = new HistoryQueryLambda(this.repository, continuation, 4);
                historyQueryLambda5.data = obj;
                return historyQueryLambda5;
            default:
                HistoryQueryLambda historyQueryLambda6 = new HistoryQueryLambda(this.repository, continuation, 5);
                historyQueryLambda6.data = obj;
                return historyQueryLambda6;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Case 3 discards the job's return value and hands back Unit itself; its invokeSuspend
        // also returns Unit, so callers see the same result either way.
        switch (caseId) {
            case 0:
                return ((HistoryQueryLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((HistoryQueryLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((HistoryQueryLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                HistoryQueryLambda historyQueryLambda = (HistoryQueryLambda) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                historyQueryLambda.invokeSuspend(unit);
                return unit;
            case 4:
                return ((HistoryQueryLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((HistoryQueryLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any query runs.
                ResultKt.throwOnFailure(obj);
                StatsRepository statsRepository = this.repository;
                Object result;
                try {
                    AviationDatabaseQueries queries = statsRepository.database.queries;
                    String offset = StatsRepository.utcOffsetLabel(statsRepository);
                    // Rows are limited to those since a cutoff 30 days before now and grouped
                    // using the local offset label, so day boundaries follow the device's zone.
                    String since = StatsRepository.dateDaysAgo(statsRepository, 30);
                    queries.getClass();
                    io.ktor.client.plugins.d_2 rowFactory = new io.ktor.client.plugins.d_2(6);
                    Iterable rows = (Iterable) new AnswersByDayQuery(queries, offset, since, new DispatchFunction(22, rowFactory)).executeAsList();
                    ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    result = points;
                    // A null day becomes an empty string, filtered out further down, and a null
                    // correct count becomes 0; answered and correct are narrowed from long to int.
                    for (AnswersByDay row : (Iterable<AnswersByDay>) rows) {
                        String day = row.day;
                        Long correct = row.correct;
                        points.add(new DayPoint(day == null ? "" : day, (int) row.answered,
                                (int) (correct != null ? correct.longValue() : 0L)));
                    }
                } catch (Throwable e) {
                    // Any exception from the query or the mapping is kept as a failure so the
                    // steps below treat it like an empty result instead of propagating it.
                    result = new Result.Failure(e);
                }
                boolean failed = result instanceof Result.Failure;
                Object dates = EmptyList.INSTANCE;
                Iterable loaded = (Iterable) (List) (failed ? dates : result);
                ArrayList withDate = new ArrayList<>();
                for (Object item : loaded) {
                    // Drops points with an empty day, such as those produced from rows whose day
                    // was null.
                    if (((DayPoint) item).getDay().length() > 0) {
                        withDate.add(item);
                    }
                }
                statsRepository.getClass();
                String today = StatsRepository.todayDate();
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(withDate, 10));
                // Capacity is never below 16; if two points share a day, the later one overwrites
                // the earlier.
                LinkedHashMap byDate = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object item : withDate) {
                    byDate.put(((DayPoint) item).getDay(), item);
                }
                int length = today.length();
                Triple parsed = null;
                // The date is parsed only when it has at least 10 characters and the digits at 0
                // to 4, 5 to 7 and 8 to 10 all read as integers; otherwise parsed stays null.
                if (length >= 10) {
                    Integer year = StringsKt.toIntOrNull(today.substring(0, 4));
                    if (year != null) {
                        Integer month = StringsKt.toIntOrNull(today.substring(5, 7));
                        if (month != null) {
                            Integer dayOfMonth = StringsKt.toIntOrNull(today.substring(8, 10));
                            if (dayOfMonth != null) {
                                parsed = new Triple(year, month, dayOfMonth);
                            }
                        }
                    }
                }
                // If today's date cannot be parsed, dates stays the empty list and the method
                // returns an empty list even when the query found rows.
                if (parsed != null) {
                    long todayEpochDay = g9.e_2.Y(((Number) parsed.getFirst()).intValue(),
                            ((Number) parsed.getSecond()).intValue(), ((Number) parsed.getThird()).intValue());
                    pd.h_2 lastDays = new pd.h_2(todayEpochDay - 29, todayEpochDay);
                    ArrayList dateKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastDays, 10));
                    dates = dateKeys;
                    Iterator iterator = lastDays.iterator();
                    while (true) {
                        pd.g_2 epochDays = (pd.g_2) iterator;
                        if (!epochDays.p) {
                            break;
                        }
                        // Converts the epoch day into a proleptic Gregorian year, month and day
                        long shifted = epochDays.nextLong() + 719468;
                        long daysPerEra = 146097;
                        // Negative shifted values are pulled down by 146096 before dividing so the
                        // era rounds toward negative infinity instead of toward zero.
                        long era = (shifted >= 0L ? shifted : shifted - 146096) / daysPerEra;
                        long dayOfEra = shifted - daysPerEra * era;
                        long withoutLeapDays = dayOfEra - dayOfEra / 1460;
                        // Removes the leap days in the era so that dividing by 365 gives the year
                        // within it. For epoch day 0, shifted is 719468, era 4, dayOfEra 135080,
                        // adjustedDays 134991, yearOfEra 369 and dayOfYear 306.
                        long adjustedDays = dayOfEra / 36524 + withoutLeapDays - dayOfEra / 146096;
                        long daysPerYear = 365;
                        long yearOfEra = adjustedDays / daysPerYear;
                        long dayOfYear = dayOfEra - (yearOfEra / 4 + daysPerYear * yearOfEra - yearOfEra / 100);
                        long five = 5;
                        long year = era * 400 + yearOfEra;
                        long two = 2;
                        long monthDays = 153;
                        // Months are counted from March, so monthIndex 0 is March. With dayOfYear
                        // 306, monthIndex is 1532 / 153 = 10 and dayOfMonth is 306 - 1532 / 5 + 1
                        // = 1.
                        long monthIndex = (five * dayOfYear + two) / monthDays;
                        int dayOfMonth = (int) (dayOfYear - (monthDays * monthIndex + two) / five + 1L);
                        // monthIndex 10 and 11 map to months 1 and 2; in the example, 10 gives
                        // month 1.
                        int month = (int) (monthIndex < 10L ? monthIndex + 3 : monthIndex - 9);
                        // Because the year is counted from March, months 1 and 2 belong to the
                        // following calendar year; the example's year 1969 becomes 1970.
                        dateKeys.add((int) (month <= 2 ? year + 1L : year) + "-" + ag.p_2.J0(2, String.valueOf(month)) + "-"
                                + ag.p_2.J0(2, String.valueOf(dayOfMonth)));
                    }
                }
                Iterable keys = (Iterable) dates;
                ArrayList filled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                // Output follows the generated key order, not query order; each key gets its
                // stored point or a zeroed DayPoint, so days without answers still appear.
                for (String date : (Iterable<String>) keys) {
                    DayPoint point = (DayPoint) byDate.get(date);
                    if (point == null) {
                        point = new DayPoint(date, 0, 0);
                    }
                    filled.add(point);
                }
                return filled;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                StatsRepository statsRepository2 = this.repository;
                Object result;
                try {
                    AviationDatabaseQueries queries = statsRepository2.database.queries;
                    // Uses the same 30-day cutoff as the daily series but no offset, since rows
                    // are grouped only by subject.
                    String since = StatsRepository.dateDaysAgo(statsRepository2, 30);
                    queries.getClass();
                    io.ktor.client.plugins.d_2 rowFactory = new io.ktor.client.plugins.d_2(5);
                    Iterable rows = (Iterable) new AnswersBySubjectSinceQuery(queries, since, new DispatchFunction(17, rowFactory)).executeAsList();
                    ArrayList points = new ArrayList<>();
                    result = points;
                    for (AnswersBySubjectSince row : (Iterable<AnswersBySubjectSince>) rows) {
                        String key = row.subjectId;
                        // Rows whose subjectId matches no known Subject are skipped rather than
                        // failing the list.
                        Subject subject = SubjectKt.findByCode(Subject.Companion, key);
                        SubjectPoint point = null;
                        if (subject != null) {
                            Long correct = row.correct;
                            // A null correct count becomes 0, and both counts are narrowed to int.
                            point = new SubjectPoint(subject, (int) row.answered,
                                    (int) (correct != null ? correct.longValue() : 0L), null);
                        }
                        if (point != null) {
                            points.add(point);
                        }
                    }
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                // A failed query yields an empty list instead of an exception.
                return result instanceof Result.Failure ? EmptyList.INSTANCE : result;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                StatsRepository statsRepository3 = this.repository;
                Object result;
                try {
                    AviationDatabaseQueries queries = statsRepository3.database.queries;
                    // The count comes back as a long, is narrowed to int and boxed; a failure
                    // anywhere yields 0.
                    int count = (int) ((Number) QueryKt.Query(-1125826009, new String[]{"AnswerHistoryEntity"},
                            queries.driver(), "AviationDatabase.sq", "countAnswerHistory",
                            "SELECT COUNT(*) FROM AnswerHistoryEntity", new MappingFunction(6)).executeAsOne()).longValue();
                    result = Integer.valueOf(count);
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                Integer zero = Integer.valueOf(0);
                return result instanceof Result.Failure ? zero : result;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                StatsRepository statsRepository4 = this.repository;
                try {
                    AviationDatabaseQueries aviationDatabase2 = statsRepository4.database.queries;
                    // The cutoff lies 400 days back and is bound as a string, so answeredAt is
                    // compared against that string.
                    String strDateDaysAgo = StatsRepository.dateDaysAgo(statsRepository4, 400);
                    aviationDatabase2.getClass();
                    aviationDatabase2.driver().execute(-1240763893, "DELETE FROM AnswerHistoryEntity WHERE answeredAt < ?", 1, new StringBinder(strDateDaysAgo, 0));
                    // Listeners are notified only after the delete has run, so anything re-reading
                    // the table sees the pruned rows.
                    aviationDatabase2.notifyTables(-1240763893, new NotifyTag(23));
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                StatsRepository statsRepository5 = this.repository;
                Object result;
                try {
                    AviationDatabaseQueries queries = statsRepository5.database.queries;
                    String offset = StatsRepository.utcOffsetLabel(statsRepository5);
                    // Looks back 90 days and groups by local day of week and hour through the
                    // offset label.
                    String since = StatsRepository.dateDaysAgo(statsRepository5, 90);
                    queries.getClass();
                    io.ktor.client.plugins.d_2 rowFactory = new io.ktor.client.plugins.d_2(4);
                    Iterable rows = (Iterable) new AnswersByDowHourLocalQuery(queries, offset, since, new DispatchFunction(26, rowFactory)).executeAsList();
                    ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    result = cells;
                    for (AnswersByDowHourLocal row : (Iterable<AnswersByDowHourLocal>) rows) {
                        cells.add(new RhythmCell((int) row.dow, (int) row.hour, (int) row.answered));
                    }
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                Iterable loaded = (Iterable) (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(loaded, 10));
                LinkedHashMap bySlot = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object item : loaded) {
                    RhythmCell cell = (RhythmCell) item;
                    Integer dayOfWeek = cell.dow;
                    Integer hour = cell.hour;
                    // Cells are keyed by day and hour; a repeated slot keeps the last row.
                    bySlot.put(new Pair(dayOfWeek, hour), item);
                }
                // Full week grid: 7 days by 24 hours, missing slots count as zero
                pd.d_2 days = new pd.f_2(0, 6, 1);
                ArrayList grid = new ArrayList<>();
                Iterator dayIterator = days.iterator();
                // Days form the outer loop and hours the inner one, so the grid comes out day by
                // day with hours in order inside each day; rows whose day or hour fall outside
                // these ranges never appear.
                while (((pd.e_2) dayIterator).p) {
                    int dayOfWeek = ((IntIterator) dayIterator).nextInt();
                    pd.d_2 hours = new pd.f_2(0, 23, 1);
                    ArrayList dayCells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
                    Iterator hourIterator = hours.iterator();
                    while (((pd.e_2) hourIterator).p) {
                        int hour = ((IntIterator) hourIterator).nextInt();
                        Integer dayKey = dayOfWeek;
                        Integer hourKey = hour;
                        RhythmCell cell = (RhythmCell) bySlot.get(new Pair(dayKey, hourKey));
                        if (cell == null) {
                            // Slots with no stored row get a cell with a count of 0.
                            cell = new RhythmCell(dayOfWeek, hour, 0);
                        }
                        dayCells.add(cell);
                    }
                    CollectionsKt.addAll(grid, dayCells);
                }
                return grid;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                StatsRepository statsRepository6 = this.repository;
                Object result;
                try {
                    AviationDatabaseQueries queries = statsRepository6.database.queries;
                    io.ktor.client.plugins.d_2 rowFactory = new io.ktor.client.plugins.d_2(2);
                    // Ids beginning with the theme- prefix are left out; rows come newest
                    // unlockedAt first, with badgeId breaking ties alphabetically.
                    Iterable rows = (Iterable) QueryKt.Query(-1925244808, new String[]{"UnlockedBadgeEntity"},
                            queries.driver(), "AviationDatabase.sq", "unlockedBadgesByDate",
                            "SELECT badgeId, unlockedAt FROM UnlockedBadgeEntity\nWHERE badgeId NOT LIKE 'theme-%'\nORDER BY unlockedAt DESC, badgeId ASC",
                            new DispatchFunction(20, rowFactory)).executeAsList();
                    ArrayList badges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    result = badges;
                    for (UnlockedBadgeEntity row : (Iterable<UnlockedBadgeEntity>) rows) {
                        String badgeId = row.badgeId;
                        String unlockedAt = row.unlockedAt;
                        // Each badge becomes a pair of its id and unlock time, kept in query
                        // order.
                        badges.add(new Pair(badgeId, unlockedAt));
                    }
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                // A failed query yields an empty list.
                return result instanceof Result.Failure ? EmptyList.INSTANCE : result;
            }
        }
    }
}
