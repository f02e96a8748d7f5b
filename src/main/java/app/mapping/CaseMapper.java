package app.mapping;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;

/** Cursor mappers of single-value queries; kind 26 reads a count (the first column as a long). */
public final class CaseMapper implements Function1 {
    public final int kind;

    public CaseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        return ((SqlCursor) obj).getLong(0);
    }
}
