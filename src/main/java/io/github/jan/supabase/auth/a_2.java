/*
 * Binds a setting's key and value to a SQLDelight prepared statement when the statement runs it.
 */
package io.github.jan.supabase.auth;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's binder for upsertSetting (kind 3): key, then value. */
public final class a_2 implements Function1 {
    public final String key;
    public final String value;
    public final int kind;

    public a_2(String key, String value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        // Indices start at zero: the key fills the first placeholder, the value the second.
        statement.bindString(0, this.key);
        statement.bindString(1, this.value);
        return Unit.INSTANCE;
    }
}
