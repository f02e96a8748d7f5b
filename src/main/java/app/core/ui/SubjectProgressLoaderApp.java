/*
 * Computes per-subject question coverage from a StatsRepository's database inside a coroutine.
 * invokeSuspend runs two queries, one for distinct answered questions and one for total questions,
 * each grouped over all subjects or limited to the one subject id. It joins them by subject id
 * into CoveragePoint values. The answered counts go into a map first, and the totals list drives
 * both the output order and which subjects appear. Any Throwable along the way turns the whole
 * answer into an empty list rather than an error.
 */
package app.core.ui;

import app.cash.sqldelight.QueryKt;
import app.database.DatabaseHolder;
import app.data.StatsRepository;
import app.db.AviationDatabaseQueries;
import app.db.QuestionCountBySubject;
import app.model.CoveragePoint;
import app.support.dispatch.DispatchFunction;
import aviation.trainer.domain.Subject;
import aviation.trainer.domain.SubjectKt;
import db.AnsweredForSubject;
import db.AnsweredForSubjectQuery;
import db.DistinctAnsweredBySubject;
import db.QuestionCountForSubject;
import db.QuestionCountForSubjectQuery;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mapping.RowFactory;

/**
 * The coverage loader: kind 1 of SubjectProgressLoader (kept whole and excluded; its kinds 0 and 3 are library
 * code), copied. first is the subject id (null: every subject), second the StatsRepository; it gives the
 * CoveragePoints (answered and total questions) per subject, or an empty list on any failure.
 */
public final class SubjectProgressLoaderApp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object receiver;
    public final Object first;
    public final Object second;

    /**
     * The 2 passed to SuspendLambda is the lambda's arity: a scope plus the continuation.
     */
    public SubjectProgressLoaderApp(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every copy is built as kind 1, with first cast to String and second to StatsRepository,
        // whatever this instance's kind is; the passed value becomes its receiver.
        SubjectProgressLoaderApp subjectProgressLoader = new SubjectProgressLoaderApp((String) first, (StatsRepository) second, completion, 1);
        subjectProgressLoader.receiver = value;
        return subjectProgressLoader;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Each call starts a fresh instance and runs its body at once with Unit as the prior
        // result, so no state carries from one call to the next.
        return ((SubjectProgressLoaderApp) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure. This call sits before the try, so such a
        // failure is not turned into an empty list.
        ResultKt.throwOnFailure(result);
        String subjectId = (String) this.first;
        DatabaseHolder dataSource = ((StatsRepository) this.second).database;
        // Answered and total question counts per subject, for all subjects or only the given one
        Object outcome;
        try {
            ArrayList answeredPairs;
            // A null subject id selects the grouped query over every subject; otherwise the
            // answered count comes from the query scoped to that id.
            if (subjectId == null) {
                AviationDatabaseQueries queries = dataSource.queries;
                RowFactory rowFactory = new RowFactory(15);
                Iterable rows = QueryKt.Query(-83774244,
                        new String[]{"QuestionEntity", "AnswerHistoryEntity"}, queries.driver(),
                        "AviationDatabase.sq", "distinctAnsweredBySubject",
                        "SELECT q.subjectId                         AS subjectId,\n       COUNT(DISTINCT h.questionId)        AS answered\nFROM AnswerHistoryEntity h\nJOIN QuestionEntity q ON q.id = h.questionId\nGROUP BY q.subjectId",
                        new DispatchFunction(15, rowFactory)).executeAsList();
                answeredPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (DistinctAnsweredBySubject row : (Iterable<DistinctAnsweredBySubject>) rows) {
                    String key = row.subjectId;
                    answeredPairs.add(new Pair(key, new Long(row.answered)));
                }
            } else {
                AviationDatabaseQueries queries = dataSource.queries;
                RowFactory rowFactory = new RowFactory(12);
                Iterable rows = new AnsweredForSubjectQuery(queries, subjectId, new DispatchFunction(14, rowFactory)).executeAsList();
                answeredPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (AnsweredForSubject row : (Iterable<AnsweredForSubject>) rows) {
                    String key = row.subjectId;
                    answeredPairs.add(new Pair(key, new Long(row.answered)));
                }
            }
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(answeredPairs, 10));
            // The map is sized from the pair count through mapCapacity, with 16 as the floor.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap answeredBySubject = new LinkedHashMap<>(initialCapacity);
            for (Pair pair : (ArrayList<Pair>) answeredPairs) {
                String key = (String) pair.getFirst();
                // The Long count is narrowed to int, which wraps for counts above
                // Integer.MAX_VALUE. A later pair whose key is already present replaces the
                // earlier one.
                int answered = (int) ((Number) pair.getSecond()).longValue();
                answeredBySubject.put(key, new Integer(answered));
            }
            ArrayList totalPairs;
            if (subjectId == null) {
                AviationDatabaseQueries queries = dataSource.queries;
                RowFactory rowFactory = new RowFactory(14);
                Iterable rows = QueryKt.Query(1408546316, new String[]{"QuestionEntity"},
                        queries.driver(), "AviationDatabase.sq", "questionCountBySubject",
                        "SELECT subjectId, COUNT(*) AS total FROM QuestionEntity GROUP BY subjectId",
                        new DispatchFunction(23, rowFactory)).executeAsList();
                totalPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (QuestionCountBySubject row : (Iterable<QuestionCountBySubject>) rows) {
                    String key = row.getSubjectId();
                    totalPairs.add(new Pair(key, new Long(row.getTotal())));
                }
            } else {
                AviationDatabaseQueries queries = dataSource.queries;
                RowFactory rowFactory = new RowFactory(16);
                Iterable rows = new QuestionCountForSubjectQuery(queries, subjectId, new DispatchFunction(27, rowFactory)).executeAsList();
                totalPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (QuestionCountForSubject row : (Iterable<QuestionCountForSubject>) rows) {
                    String key = row.subjectId;
                    totalPairs.add(new Pair(key, new Long(row.total)));
                }
            }
            ArrayList progressList = new ArrayList<>();
            outcome = progressList;
            // Subjects come only from the totals, so a subject with answered rows but no total row
            // is left out. A code unknown to findByCode, or a total of zero, gives no point.
            for (Pair pair : (ArrayList<Pair>) totalPairs) {
                String key = (String) pair.getFirst();
                long total = ((Number) pair.getSecond()).longValue();
                Subject subject = SubjectKt.findByCode(Subject.Companion, key);
                CoveragePoint progress = null;
                if (subject != null) {
                    int totalCount = (int) total;
                    if (totalCount > 0) {
                        Integer answered;
                        // A subject with no answers has no map entry and counts as 0. For example,
                        // totals of 120 for code A and 0 for code B, with 30 answered for A, give
                        // one point: A's subject, 30 and 120.
                        progress = new CoveragePoint(subject,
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
        // outcome holds either the built list or a Failure, so callers get a plain List and never
        // a Result.
        return outcome instanceof Result.Failure ? EmptyList.INSTANCE : outcome;
    }
}
