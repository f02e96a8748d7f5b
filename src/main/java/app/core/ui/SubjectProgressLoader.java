/*
 * Coroutine body whose work is picked by kind; each call to invoke builds a fresh copy through
 * create and runs invokeSuspend on it once, since no branch suspends. Kind 0 starts two
 * DragDetectionTask coroutines. Kind 1 reads answered and total question counts from the database
 * and turns them into SubjectProgress values. Kind 2 saves a key and value to the registry's
 * settings store. Kind 3 passes each entry of a set to the navigator's b().c unless that entry is
 * already listed or in usedIds. The meaning of receiver, first and second changes with kind.
 */
package app.core.ui;

import app.cash.sqldelight.BaseTransacterImpl;
import app.cash.sqldelight.QueryKt;

import aviation.trainer.domain.Subject$Companion;

import common.CursorMapper;
import data.LocalDataSource;
import db.AnsweredForSubject;
import db.AnsweredForSubjectQuery;
import app.db.AviationDatabaseQueries;
import db.DistinctAnsweredBySubject;
import app.db.QuestionCountBySubject;
import db.QuestionCountForSubject;
import db.QuestionCountForSubjectQuery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import mapping.RowFactory;
import model.Subject;
import model.SubjectProgress;
import prefs.PreferencesStore;
import app.data.StatsRepository;
import settings.SettingsStore;
import app.data2.Registry;

public final class SubjectProgressLoader extends SuspendLambda implements Function2 {
    /**
     * Selects which of the four bodies create, invoke and invokeSuspend run; any value other than
     * 0, 1 or 2 takes the kind 3 path.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this becomes the CoroutineScope passed to create. For kinds 2 and 3 it is
     * set by the five-argument constructor and copied into each new instance.
     */
    public Object receiver;
    public final Object first;
    public final Object second;

    public SubjectProgressLoader(Object receiver, Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                {
                    SubjectProgressLoader subjectProgressLoader = new SubjectProgressLoader((k2.z_2) first, (DragCallbacks) second, completion, 0);
                    subjectProgressLoader.receiver = value;
                    return subjectProgressLoader;
                }
            case 1:
                {
                    SubjectProgressLoader subjectProgressLoader = new SubjectProgressLoader((String) first, (StatsRepository) second, completion, 1);
                    subjectProgressLoader.receiver = value;
                    return subjectProgressLoader;
                }
            case 2:
                return new SubjectProgressLoader((Registry) this.receiver, (String) first, (String) second, completion, 2);
            default:
                return new SubjectProgressLoader((z0.y0_2) this.receiver, (t4.n_2) first, (n1.r_2) second, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 hand back what invokeSuspend returns, either the second launched
                // job or the progress list; kinds 2 and 3 return Unit instead.
                return ((SubjectProgressLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SubjectProgressLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                {
                    SubjectProgressLoader subjectProgressLoader = (SubjectProgressLoader) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    subjectProgressLoader.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SubjectProgressLoader subjectProgressLoader = (SubjectProgressLoader) create(coroutineScope, continuation);
                    Unit unit = Unit.INSTANCE;
                    subjectProgressLoader.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure; on the first run the
                // result is Unit and nothing is thrown.
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                // UNDISPATCHED makes each task run in the caller's thread up to its first
                // suspension before launch returns, so the mode 1 task starts before the mode 2
                // task. Both tasks share the same k2.z_2 and callbacks.
                eg.e0_2.A(coroutineScope, null, CoroutineStart.UNDISPATCHED, new DragDetectionTask((k2.z_2) this.first, (DragCallbacks) this.second, null, 1), 1);
                return eg.e0_2.A(coroutineScope, null, CoroutineStart.UNDISPATCHED, new DragDetectionTask((k2.z_2) this.first, (DragCallbacks) this.second, null, 2), 1);

            case 1:
                {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(result);
                    String subjectId = (String) this.first;
                    LocalDataSource dataSource = ((StatsRepository) this.second).dataSource;
                    // Answered and total question counts per subject, for all subjects or only the given one
                    Object outcome;
                    try {
                        ArrayList answeredPairs;
                        // A null subjectId counts over every subject; otherwise the query is
                        // limited to that subject.
                        if (subjectId == null) {
                            BaseTransacterImpl queries = dataSource.queries;
                            RowFactory rowFactory = new RowFactory(15);
                            // COUNT(DISTINCT h.questionId) counts each answered question once per
                            // subject, however many history rows it has.
                            Iterable rows = (Iterable) QueryKt.Query(-83774244,
                                    new String[]{"QuestionEntity", "AnswerHistoryEntity"}, queries.getDriver(),
                                    "AviationDatabase.sq", "distinctAnsweredBySubject",
                                    "SELECT q.subjectId                         AS subjectId,\n       COUNT(DISTINCT h.questionId)        AS answered\nFROM AnswerHistoryEntity h\nJOIN QuestionEntity q ON q.id = h.questionId\nGROUP BY q.subjectId",
                                    new CursorMapper(15, rowFactory)).executeAsList();
                            // Sized to the row count when rows is a collection, else to 10.
                            answeredPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                            for (DistinctAnsweredBySubject row : (Iterable<DistinctAnsweredBySubject>) rows) {
                                String key = row.subjectId;
                                long count = row.answered;
                                Long boxed = new Long(count);
                                answeredPairs.add(new Pair(key, boxed));
                            }
                        } else {
                            AviationDatabaseQueries queries = dataSource.queries;
                            RowFactory rowFactory = new RowFactory(12);
                            Iterable rows = (Iterable) new AnsweredForSubjectQuery(queries, subjectId, new CursorMapper(14, rowFactory)).executeAsList();
                            answeredPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                            for (AnsweredForSubject row : (Iterable<AnsweredForSubject>) rows) {
                                String key = row.subjectId;
                                long count = row.answered;
                                Long boxed = new Long(count);
                                answeredPairs.add(new Pair(key, boxed));
                            }
                        }
                        // mapCapacity grows the expected size so the map need not rehash; with 20
                        // pairs it returns 27, and the floor of 16 covers small results.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(answeredPairs, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        LinkedHashMap answeredBySubject = new LinkedHashMap<>(initialCapacity);
                        for (Pair pair : (ArrayList<Pair>) answeredPairs) {
                            String key = (String) pair.getFirst();
                            // Counts are narrowed from long to int. A repeated subjectId would
                            // overwrite its earlier entry, but the GROUP BY query yields one row
                            // per subject.
                            int answered = (int) ((Number) pair.getSecond()).longValue();
                            answeredBySubject.put(key, new Integer(answered));
                        }
                        ArrayList totalPairs;
                        if (subjectId == null) {
                            BaseTransacterImpl queries = dataSource.queries;
                            RowFactory rowFactory = new RowFactory(14);
                            // Totals count every question row per subject, answered or not.
                            Iterable rows = (Iterable) QueryKt.Query(1408546316, new String[]{"QuestionEntity"},
                                    queries.getDriver(), "AviationDatabase.sq", "questionCountBySubject",
                                    "SELECT subjectId, COUNT(*) AS total FROM QuestionEntity GROUP BY subjectId",
                                    new CursorMapper(23, rowFactory)).executeAsList();
                            totalPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                            for (QuestionCountBySubject row : (Iterable<QuestionCountBySubject>) rows) {
                                String key = row.subjectId;
                                long count = row.total;
                                Long boxed = new Long(count);
                                totalPairs.add(new Pair(key, boxed));
                            }
                        } else {
                            AviationDatabaseQueries queries = dataSource.queries;
                            RowFactory rowFactory = new RowFactory(16);
                            Iterable rows = (Iterable) new QuestionCountForSubjectQuery(queries, subjectId, new CursorMapper(27, rowFactory)).executeAsList();
                            totalPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                            for (QuestionCountForSubject row : (Iterable<QuestionCountForSubject>) rows) {
                                String key = row.subjectId;
                                long count = row.total;
                                Long boxed = new Long(count);
                                totalPairs.add(new Pair(key, boxed));
                            }
                        }
                        ArrayList progressList = new ArrayList<>();
                        outcome = progressList;
                        // Progress is built from the totals, so subjects that appear only in the
                        // answered map are never listed. A subject is skipped when fromId returns
                        // null or its total is 0, and a missing answered count becomes 0. With
                        // totals {A: 40, B: 0} and answers {A: 12}, only A appears, as 12 of 40.
                        for (Pair pair : (ArrayList<Pair>) totalPairs) {
                            String key = (String) pair.getFirst();
                            long total = ((Number) pair.getSecond()).longValue();
                            Subject subject = Subject$Companion.fromId(key);
                            SubjectProgress progress = null;
                            if (subject != null) {
                                // The long total is cast to int before the zero check.
                                int totalCount = (int) total;
                                if (totalCount > 0) {
                                    Integer answered;
                                    progress = new SubjectProgress(subject,
                                            (answered = (Integer) answeredBySubject.get(key)) != null ? answered.intValue() : 0, totalCount);
                                }
                            }
                            if (progress != null) {
                                progressList.add(progress);
                            }
                        }
                    } catch (Throwable e) {
                        outcome = new Result.Failure(e);
                    }
                    return outcome instanceof Result.Failure ? EmptyList.INSTANCE : outcome;
                }

            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    // The store is cast to PreferencesStore to call save with the given key and
                    // value.
                    SettingsStore store = ((Registry) this.receiver).store;
                    String key = (String) this.first;
                    String value = (String) this.second;
                    ((PreferencesStore) store).save(key, value);
                    return Unit.INSTANCE;
                }

            default:
                ResultKt.throwOnFailure(result);
                // Reads the holder's current value once as a Set and walks it in that set's order.
                Set set = (Set) ((z0.y0_2) this.receiver).getValue();
                s4.w_2 navigator = (t4.n_2) this.first;
                n1.r_2 usedIds = (n1.r_2) this.second;
                for (s4.c_2 entry : (Iterable<s4.c_2>) set) {
                    // An entry is skipped if the list in navigator.b().e.n holds it or if usedIds
                    // contains it. The list is fetched anew for each entry.
                    if (!((List) navigator.b().e.n.getValue()).contains(entry) && !usedIds.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Four-argument form used by create for kinds 0 and 1; receiver stays null here until create
     * assigns value to it.
     */
    public SubjectProgressLoader(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
