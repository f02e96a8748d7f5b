/*
 * Lists the ids of questions whose answer with the highest history id was wrong, highest id first,
 * capped by limit.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;

import kotlin.jvm.functions.Function1;

public final class IncorrectQuestionIdsQuery extends Query {
    public final QuizDatabase database;
    public final long limit;

    public IncorrectQuestionIdsQuery(QuizDatabase quizDatabase, long limit, Function1 mappingFunction) {
        super(mappingFunction);
        this.database = quizDatabase;
        this.limit = limit;
    }

    @Override // app.cash.sqldelight.Query
    public void addListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().addListener(new String[]{"AnswerHistoryEntity"}, listener);
    }

    @Override // app.cash.sqldelight.Query
    public QueryResult execute(Function1 function1) {
        function1.getClass();
        // HAVING keeps a group only when its highest wrong-answer id equals its highest id
        // overall. Wrong at id 3 and right at id 7 compares 3 with 7, so the question is dropped;
        // right at 3 and wrong at 7 gives 7 equals 7, so it is kept. A question never answered
        // wrong yields NULL on the left, so the test is not true and the question is dropped.
        return this.database.driver().executeQuery(-291946483, "SELECT questionId FROM AnswerHistoryEntity\nGROUP BY questionId\nHAVING MAX(CASE WHEN wasCorrect = 0 THEN id END) = MAX(id)\nORDER BY MAX(id) DESC\nLIMIT ?", function1, 1, new QueryRowMapper(3, this));
    }

    @Override // app.cash.sqldelight.Query
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().removeListener(new String[]{"AnswerHistoryEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:incorrectQuestionIds";
    }
}
