/*
 * Counts the questions whose comma-separated licenses list contains one given license, and re-runs
 * when QuestionEntity changes.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;


import kotlin.jvm.functions.Function1;

public final class CountQuestionsForLicenseQuery extends Query {
    public final QuizDatabase database;
    public final String license;

    public CountQuestionsForLicenseQuery(QuizDatabase quizDatabase, String license, Function1 cursorMapper) {
        super(cursorMapper);
        this.database = quizDatabase;
        // A null license throws NullPointerException here, so the query cannot be built without
        // one.
        license.getClass();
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
        // Commas are wrapped round both the list and the parameter so that only whole entries
        // match. For example, 'PPL,LAPL' becomes ',PPL,LAPL,', which contains ',PPL,' but not
        // ',PL,', so 'PPL' counts and 'PL' does not.
        return this.database.driver().executeQuery(-919430442, "SELECT COUNT(*) FROM QuestionEntity\nWHERE instr(',' || licenses || ',', ',' || ? || ',') > 0", function1, 1, new QueryRowMapper(1, this));
    }

    @Override // app.cash.sqldelight.Query
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().removeListener(new String[]{"QuestionEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:countQuestionsForLicense";
    }
}
