package lambdas;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds a single key as the statement's first parameter (kind 29: deleteSetting). */
public final class BindKeyLambda implements Function1 {
    public final String key;
    public final int kind;

    public BindKeyLambda(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        ((SqlPreparedStatement) obj).bindString(0, this.key);
        return Unit.INSTANCE;
    }
}
