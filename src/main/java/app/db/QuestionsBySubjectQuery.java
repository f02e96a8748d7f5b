package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;

import app.support.dispatch.DispatchFunction;

import kotlin.jvm.functions.Function1;

/**
 * Re-runs when the driver reports a change to QuestionEntity, because listeners register under
 * that table name only.
 */
public final class QuestionsBySubjectQuery extends Query {
    public final AviationDatabaseQueries database;
    public final String subjectId;

    public QuestionsBySubjectQuery(AviationDatabaseQueries aviationDatabaseQueries, String subjectId, DispatchFunction dispatchFunction) {
        super(dispatchFunction);
        this.database = aviationDatabaseQueries;
        this.subjectId = subjectId;
    }

    @Override
    public void addListener(Query.Listener listener) {
        // Null check: a null listener throws NullPointerException here, before the driver sees it.
        listener.getClass();
        this.database.getDriver().addListener(new String[]{"QuestionEntity"}, listener);
    }

    @Override
    public QueryResult execute(Function1 function1) {
        function1.getClass();
        // The parameter count 1 must match the single ? placeholder, which binds subjectId.
        return this.database.getDriver().executeQuery(-2033521144, "SELECT QuestionEntity.id, QuestionEntity.subjectId, QuestionEntity.translations, QuestionEntity.correctIndex, QuestionEntity.licenses, QuestionEntity.imageRef, QuestionEntity.explanation, QuestionEntity.difficulty, QuestionEntity.isFree FROM QuestionEntity WHERE subjectId = ?", function1, 1, new RowMapper(6, this));
    }

    @Override
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.getDriver().removeListener(new String[]{"QuestionEntity"}, listener);
    }

    @Override
    public String toString() {
        return "AviationDatabase.sq:questionsBySubject";
    }
}
