/*
 * Acts as the binder a generated query passes to the driver: kind picks which query class the held
 * object is cast to, and that query's single parameter is bound at index 0.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds the parameters of one generated query (by kind) into its prepared statement. */
public final class QueryRowMapper implements Function1 {
    public final int kind;
    public final Object query;

    public QueryRowMapper(int kind, Object query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        switch (this.kind) {
            case 0:
                statement.bindString(0, ((AnswersBySubjectSinceQuery) this.query).sinceDate);
                break;
            case 1:
                statement.bindString(0, ((CountQuestionsForLicenseQuery) this.query).license);
                break;
            case 2:
                statement.bindString(0, ((DistinctAnsweredBySubjectForLicenseQuery) this.query).license);
                break;
            case 3:
                // limit is the only parameter bound as a number.
                statement.bindLong(0, ((IncorrectQuestionIdsQuery) this.query).limit);
                break;
            case 4:
                statement.bindString(0, ((QuestionByIdQuery) this.query).id);
                break;
            // Every kind outside 0 to 4 lands here, so a kind paired with a different query object
            // fails with ClassCastException.
            default:
                statement.bindString(0, ((QuestionCountBySubjectForLicenseQuery) this.query).license);
                break;
        }
        return Unit.INSTANCE;
    }
}
