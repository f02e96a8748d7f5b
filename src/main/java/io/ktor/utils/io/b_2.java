/*
 * Binds one answered question's values to an insert statement, in placeholder order.
 */
package io.ktor.utils.io;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's binder for insertAnswerHistory: question id, 1 or 0 for correct, answer time. */
public final class b_2 implements Function1 {
    public final String questionId;
    /**
     * Held as a long because bindLong takes it; nothing here checks its value.
     */
    public final long wasCorrect;
    public final String answeredAt;

    public b_2(String questionId, long wasCorrect, String answeredAt) {
        this.questionId = questionId;
        this.wasCorrect = wasCorrect;
        this.answeredAt = answeredAt;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        // Zero-based indices: question id at 0, correctness at 1, time at 2; the order must match
        // the insert's placeholders.
        statement.bindString(0, this.questionId);
        statement.bindLong(1, this.wasCorrect);
        statement.bindString(2, this.answeredAt);
        return Unit.INSTANCE;
    }
}
