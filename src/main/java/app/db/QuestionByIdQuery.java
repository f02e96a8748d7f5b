/*
 * Fetches one question row by its id, listening on QuestionEntity so that observers re-query when
 * questions change.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;

import app.support.dispatch.DispatchFunction;

import kotlin.jvm.functions.Function1;

public final class QuestionByIdQuery extends Query {
    public final QuizDatabase database;
    public final String id;

    public QuestionByIdQuery(QuizDatabase quizDatabase, String id, DispatchFunction dispatchFunction) {
        super(dispatchFunction);
        // A null id throws NullPointerException here, before database or id is assigned.
        id.getClass();
        this.database = quizDatabase;
        this.id = id;
    }

    @Override // app.cash.sqldelight.Query
    public void addListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().addListener(new String[]{"QuestionEntity"}, listener);
    }

    @Override // app.cash.sqldelight.Query
    public QueryResult execute(Function1 function1) {
        function1.getClass();
        // Selects all nine columns in the same order as the parameters of RowMapper.mapRow, id
        // first and isFree last, so a positional mapper sees them in that order. A single
        // placeholder holds the id.
        return this.database.driver().executeQuery(-583667496, "SELECT QuestionEntity.id, QuestionEntity.subjectId, QuestionEntity.translations, QuestionEntity.correctIndex, QuestionEntity.licenses, QuestionEntity.imageRef, QuestionEntity.explanation, QuestionEntity.difficulty, QuestionEntity.isFree FROM QuestionEntity WHERE id = ?", function1, 1, new QueryRowMapper(4, this));
    }

    @Override // app.cash.sqldelight.Query
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().removeListener(new String[]{"QuestionEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:questionById";
    }
}
