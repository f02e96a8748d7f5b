/*
 * Serves two roles. As a Function1 it binds one string, taken from the query it holds, at index 0
 * of a prepared statement. As a Function9 it turns the nine question columns into a
 * QuestionEntity.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function9;

public final class RowMapper implements Function9, Function1 {
    public final int kind;
    /**
     * Query object read in the binder role. The one-argument constructor leaves it null, so
     * binding needs the two-argument constructor.
     */
    public final Object query;

    public RowMapper(int kind) {
        this(kind, null);
    }

    /** As a binder: kind 6 binds questionsBySubject's subjectId, kind 7 settingByKey's key. */
    public RowMapper(int kind, Object query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object invoke(Object statement) {
        // Any kind other than 6 is treated as a SettingByKeyQuery, so a mismatched query throws
        // ClassCastException.
        String value = this.kind == 6 ? ((QuestionsBySubjectQuery) this.query).subjectId : ((SettingByKeyQuery) this.query).key;
        ((SqlPreparedStatement) statement).bindString(0, value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        return mapRow((String) obj, (String) obj2, (String) obj3, (Long) obj4, (String) obj5, obj6, (String) obj7, obj8, (Number) obj9);
    }

    public final Object mapRow(String id, String subjectId, String translations, Long correctIndex, String licenses, Object imageRef, String explanation, Object difficulty, Number isFree) {
        // Every branch builds the same entity. imageRef is cast to String and difficulty and
        // isFree to Long, and a null correctIndex, difficulty or isFree throws
        // NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return new QuestionEntity(id, subjectId, translations, correctIndex.longValue(), licenses, (String) imageRef, explanation, ((Long) difficulty).longValue(), ((Long) isFree).longValue());
            case 1:
                return new QuestionEntity(id, subjectId, translations, correctIndex.longValue(), licenses, (String) imageRef, explanation, ((Long) difficulty).longValue(), ((Long) isFree).longValue());
            default:
                return new QuestionEntity(id, subjectId, translations, correctIndex.longValue(), licenses, (String) imageRef, explanation, ((Long) difficulty).longValue(), ((Long) isFree).longValue());
        }
    }
}
