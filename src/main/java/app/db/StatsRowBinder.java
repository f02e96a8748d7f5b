/*
 * Holds eleven longs and one string label captured at construction. When invoked, it binds all
 * twelve values to a prepared statement and returns Unit.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatsRowBinder implements Function1 {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    public final long fifthValue;
    public final long sixthValue;
    /**
     * Because label sits between sixthValue and seventhValue, it takes index 6. So firstValue to
     * sixthValue bind at indices 0 to 5, and seventhValue to eleventhValue bind at 7 to 11.
     */
    public final String label;
    public final long seventhValue;
    public final long eighthValue;
    public final long ninthValue;
    public final long tenthValue;
    public final long eleventhValue;

    public StatsRowBinder(long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue, String label, long seventhValue, long eighthValue, long ninthValue, long tenthValue, long eleventhValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.label = label;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
        this.tenthValue = tenthValue;
        this.eleventhValue = eleventhValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Binds indices 0 to 11, so the statement it is given needs twelve parameters in this
        // order. Each long is boxed because bindLong takes a nullable Long.
        SqlPreparedStatement sqlPreparedStatement = (SqlPreparedStatement) obj;
        // Throws NullPointerException for a null statement before anything is bound.
        sqlPreparedStatement.getClass();
        sqlPreparedStatement.bindLong(0, Long.valueOf(this.firstValue));
        sqlPreparedStatement.bindLong(1, Long.valueOf(this.secondValue));
        sqlPreparedStatement.bindLong(2, Long.valueOf(this.thirdValue));
        sqlPreparedStatement.bindLong(3, Long.valueOf(this.fourthValue));
        sqlPreparedStatement.bindLong(4, Long.valueOf(this.fifthValue));
        sqlPreparedStatement.bindLong(5, Long.valueOf(this.sixthValue));
        sqlPreparedStatement.bindString(6, this.label);
        sqlPreparedStatement.bindLong(7, Long.valueOf(this.seventhValue));
        sqlPreparedStatement.bindLong(8, Long.valueOf(this.eighthValue));
        sqlPreparedStatement.bindLong(9, Long.valueOf(this.ninthValue));
        sqlPreparedStatement.bindLong(10, Long.valueOf(this.tenthValue));
        sqlPreparedStatement.bindLong(11, Long.valueOf(this.eleventhValue));
        return Unit.INSTANCE;
    }
}
