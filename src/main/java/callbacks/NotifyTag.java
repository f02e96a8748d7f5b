package callbacks;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings queries' table notices (kinds 21, 28: SettingEntity; 23: AnswerHistoryEntity), and,
 * as kind 22, the settingByKey row mapper that reads the value column.
 */
public final class NotifyTag implements Function1 {
    public final int kind;

    public NotifyTag(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 22:
                return ((SqlCursor) obj).getString(0);
            case 23:
                ((Function1) obj).invoke("AnswerHistoryEntity");
                return Unit.INSTANCE;
            default:
                ((Function1) obj).invoke("SettingEntity");
                return Unit.INSTANCE;
        }
    }
}
