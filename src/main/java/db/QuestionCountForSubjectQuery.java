/*
 * Runs, as a SQLDelight query, the number of questions in one subject. It is observed only on
 * QuestionEntity, the one table it reads.
 */
package db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.db.QuizDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** AviationDatabase.sq:questionCountForSubject, the counts of one subject (its id bound as the parameter). */
public final class QuestionCountForSubjectQuery extends Query {
    public final QuizDatabase database;
    public final String subjectId;

    public QuestionCountForSubjectQuery(QuizDatabase quizDatabase, String subjectId, Function1 mapper) {
        super(mapper);
        this.database = quizDatabase;
        this.subjectId = subjectId;
    }

    @Override
    public void addListener(Query.Listener listener) {
        this.database.driver().addListener(new String[]{"QuestionEntity"}, listener);
    }

    @Override
    public QueryResult execute(Function1 function1) {
        // COUNT(*) counts every question row of the subject, so 40 questions give a total of 40. A
        // subject with no questions yields no row at all, not a zero.
        return this.database.driver().executeQuery(1183450028, "SELECT subjectId, COUNT(*) AS total FROM QuestionEntity\nWHERE subjectId = ?\nGROUP BY subjectId", function1, 1, statement -> {
            ((SqlPreparedStatement) statement).bindString(0, subjectId);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void removeListener(Query.Listener listener) {
        // Names the same single table as addListener, so the two calls stay paired.
        this.database.driver().removeListener(new String[]{"QuestionEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:questionCountForSubject";
    }
}
