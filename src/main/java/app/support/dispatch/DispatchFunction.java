/*
 * Picks its behaviour from the kind fixed at construction. Most kinds treat the input as a cursor
 * on one row, read its columns by zero-based index and pass them to the function held in arg.
 * Kinds 28 and 29 treat the input as a prepared statement and bind fields of the query object held
 * in arg. Input and arg are cast unchecked, so a kind paired with the wrong arg throws
 * ClassCastException, and an unlisted kind throws IllegalArgumentException only when invoked.
 */
package app.support.dispatch;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.db.AnswersByDayQuery;
import app.db.AnswersByDowHourLocalQuery;
import app.db.GameStateEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function9;

/**
 * The generated queries' cursor mappers (they read the selected columns in order and hand them to
 * the row constructor given as arg) and, for kinds 28 and 29, the binders of the history queries.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;
    /**
     * Either a row constructor taking two, three or nine values, or a query object with bind
     * values; kind 16 ignores it.
     */
    public final Object arg;

    public DispatchFunction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 16: {
                SqlCursor c = (SqlCursor) obj;
                // Thirteen columns, all read as longs except index 7, a string; the read order
                // must follow the select list.
                return new GameStateEntity(c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getLong(4), c.getLong(5),
                        c.getLong(6), c.getString(7), c.getLong(8), c.getLong(9), c.getLong(10), c.getLong(11), c.getLong(12));
            }
            case 17:
            case 22: {
                SqlCursor c = (SqlCursor) obj;
                return ((Function3) this.arg).invoke(c.getString(0), c.getLong(1), c.getLong(2));
            }
            case 26: {
                SqlCursor c = (SqlCursor) obj;
                // Same arity as kinds 17 and 22, but all three columns are read as longs.
                return ((Function3) this.arg).invoke(c.getLong(0), c.getLong(1), c.getLong(2));
            }
            case 18: {
                SqlCursor c = (SqlCursor) obj;
                return ((Function3) this.arg).invoke(c.getString(0), c.getLong(1), c.getLong(2));
            }
            case 14:
            case 15:
            case 23:
            case 27: {
                // (subject id, count) rows of the coverage queries.
                SqlCursor c = (SqlCursor) obj;
                return ((Function2) this.arg).invoke(c.getString(0), c.getLong(1));
            }
            case 19:
            case 20:
            case 21: {
                SqlCursor c = (SqlCursor) obj;
                return ((Function2) this.arg).invoke(c.getString(0), c.getString(1));
            }
            case 25: {
                SqlCursor c = (SqlCursor) obj;
                // Longs at indexes 3, 7 and 8, strings at the other six.
                return ((Function9) this.arg).invoke(c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getLong(7), c.getLong(8));
            }
            case 28: {
                SqlPreparedStatement s = (SqlPreparedStatement) obj;
                AnswersByDayQuery q = (AnswersByDayQuery) this.arg;
                // Binds must follow the placeholder order of the statement.
                s.bindString(0, q.dayModifier);
                s.bindString(1, q.sinceDate);
                return Unit.INSTANCE;
            }
            case 29: {
                SqlPreparedStatement s = (SqlPreparedStatement) obj;
                AnswersByDowHourLocalQuery q = (AnswersByDowHourLocalQuery) this.arg;
                s.bindString(0, q.timeModifier);
                // The same modifier fills two placeholders, so the since date moves to index 2.
                s.bindString(1, q.timeModifier);
                s.bindString(2, q.sinceDate);
                return Unit.INSTANCE;
            }
            default:
                // An instance built with an unknown kind fails here on its first call.
                throw new IllegalArgumentException("no mapper of kind " + this.kind);
        }
    }
}
