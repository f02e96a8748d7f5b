/*
 * Counts questions per subject for one license, matching whole entries of the comma-separated
 * licenses column, and re-runs when QuestionEntity changes.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;

import app.support.dispatch.DispatchFunction;

import kotlin.jvm.functions.Function1;

public final class QuestionCountBySubjectForLicenseQuery extends Query {
    public final QuizDatabase database;
    public final String license;

    public QuestionCountBySubjectForLicenseQuery(QuizDatabase quizDatabase, String license, DispatchFunction dispatchFunction) {
        super(dispatchFunction);
        // A null license throws before any field is set.
        license.getClass();
        this.database = quizDatabase;
        this.license = license;
    }

    @Override // app.cash.sqldelight.Query
    public void addListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().addListener(new String[]{"QuestionEntity"}, listener);
    }

    @Override // app.cash.sqldelight.Query
    public QueryResult execute(Function1 function1) {
        function1.getClass();
        // Each row is a subjectId and its total. A question listed as 'PPL,LAPL' counts under its
        // subject for either license. Subjects with no matching question are missing from the
        // result rather than reported as 0.
        return this.database.driver().executeQuery(1240579684, "SELECT subjectId, COUNT(*) AS total FROM QuestionEntity\nWHERE instr(',' || licenses || ',', ',' || ? || ',') > 0\nGROUP BY subjectId", function1, 1, new QueryRowMapper(5, this));
    }

    @Override // app.cash.sqldelight.Query
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().removeListener(new String[]{"QuestionEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:questionCountBySubjectForLicense";
    }
}
