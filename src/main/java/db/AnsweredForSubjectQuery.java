/*
 * Runs, as a SQLDelight query, the count of distinct answered questions for one subject. Its
 * listeners are registered on both joined tables, so a write to either table notifies observers to
 * run it again.
 */
package db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.db.QuizDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** AviationDatabase.sq:answeredForSubject, the counts of one subject (its id bound as the parameter). */
public final class AnsweredForSubjectQuery extends Query {
    public final QuizDatabase database;
    public final String subjectId;

    public AnsweredForSubjectQuery(QuizDatabase quizDatabase, String subjectId, Function1 mapper) {
        super(mapper);
        this.database = quizDatabase;
        this.subjectId = subjectId;
    }

    @Override
    public void addListener(Query.Listener listener) {
        // Both tables are named because the statement reads both, and removeListener must name the
        // same two.
        this.database.driver().addListener(new String[]{"QuestionEntity", "AnswerHistoryEntity"}, listener);
    }

    @Override
    public QueryResult execute(Function1 function1) {
        // COUNT(DISTINCT) counts a question answered three times only once. A subject with no
        // history has no joined row, so the result is empty rather than a row with zero.
        return this.database.driver().executeQuery(-1716023190, "SELECT q.subjectId                         AS subjectId,\n       COUNT(DISTINCT h.questionId)        AS answered\nFROM AnswerHistoryEntity h\nJOIN QuestionEntity q ON q.id = h.questionId\nWHERE q.subjectId = ?\nGROUP BY q.subjectId", function1, 1, statement -> {
            ((SqlPreparedStatement) statement).bindString(0, subjectId);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void removeListener(Query.Listener listener) {
        this.database.driver().removeListener(new String[]{"QuestionEntity", "AnswerHistoryEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:answeredForSubject";
    }
}
