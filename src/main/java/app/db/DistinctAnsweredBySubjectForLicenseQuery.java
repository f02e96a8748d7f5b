/*
 * Counts, per subject, how many different questions for a given license have at least one recorded
 * answer. It listens on both joined tables.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;

import app.support.dispatch.DispatchFunction;

import kotlin.jvm.functions.Function1;

public final class DistinctAnsweredBySubjectForLicenseQuery extends Query {
    public final QuizDatabase database;
    public final String license;

    public DistinctAnsweredBySubjectForLicenseQuery(QuizDatabase quizDatabase, String license, DispatchFunction dispatchFunction) {
        super(dispatchFunction);
        // A null license throws before any field is assigned.
        license.getClass();
        this.database = quizDatabase;
        this.license = license;
    }

    @Override // app.cash.sqldelight.Query
    public void addListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().addListener(new String[]{"QuestionEntity", "AnswerHistoryEntity"}, listener);
    }

    @Override // app.cash.sqldelight.Query
    public QueryResult execute(Function1 function1) {
        function1.getClass();
        // COUNT(DISTINCT h.questionId) counts a question once however often it was answered, so
        // answers to q1, q1 and q2 in one subject give 2. The license filter uses the same
        // comma-wrapped whole-entry match as the count queries. Subjects with no answered question
        // are absent rather than reported as 0.
        return this.database.driver().executeQuery(1965717812, "SELECT q.subjectId                         AS subjectId,\n       COUNT(DISTINCT h.questionId)        AS answered\nFROM AnswerHistoryEntity h\nJOIN QuestionEntity q ON q.id = h.questionId\nWHERE instr(',' || q.licenses || ',', ',' || ? || ',') > 0\nGROUP BY q.subjectId", function1, 1, new QueryRowMapper(2, this));
    }

    @Override // app.cash.sqldelight.Query
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().removeListener(new String[]{"QuestionEntity", "AnswerHistoryEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:distinctAnsweredBySubjectForLicense";
    }
}
