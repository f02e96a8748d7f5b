/*
 * Applies one stored string to its argument in a way chosen by kind. Kind 0 binds it to a prepared
 * statement, and kinds 1 to 7 write it into a SemanticsReceiver under label, text or extra-text
 * keys. Any other kind joins it with a text argument through BadgeTexts.combine.
 */
package app.db;

import app.badge.BadgeTexts;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.reflect.PropertyRef;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsMarker;
import app.semantics.SemanticsReceiver;
import app.semantics.SemanticsSetters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringBinder implements Function1 {
    public final int kind;
    public final String value;

    /**
     * The arguments come value first and kind second, the reverse of the field order.
     */
    public StringBinder(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        switch (currentKind) {
            case 0:
                SqlPreparedStatement sqlPreparedStatement = (SqlPreparedStatement) obj;
                sqlPreparedStatement.getClass();
                // Kind 0 binds only index 0, so it fits statements with a single placeholder.
                sqlPreparedStatement.bindString(0, str);
                return unit;
            case 1:
                // Kind 1 sets only the label; kind 2 sets TEXT instead.
                SemanticsSetters.setLabel((SemanticsReceiver) obj, str);
                return unit;
            case 2:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                PropertyRef textProperty = SemanticsSetters.PROPERTIES[2];
                semanticsReceiver.set(SemanticsKeys.TEXT, str);
                return unit;
            case 3:
                SemanticsReceiver semanticsReceiver2 = (SemanticsReceiver) obj;
                SemanticsSetters.setLabel(semanticsReceiver2, str);
                // Kinds 3 and 7 behave the same: they set the label, then call setKind with 5.
                SemanticsSetters.setKind(semanticsReceiver2, 5);
                return unit;
            case 4:
                SemanticsReceiver semanticsReceiver3 = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsSetters.PROPERTIES;
                PropertyRef textProperty2 = properties[2];
                semanticsReceiver3.set(SemanticsKeys.TEXT, str);
                PropertyRef numberProperty = properties[11];
                // Kind 4 sets TEXT and also sets NUMBER to 0.0f.
                semanticsReceiver3.set(SemanticsKeys.NUMBER, Float.valueOf(0.0f));
                return unit;
            case 5:
                SemanticsReceiver semanticsReceiver4 = (SemanticsReceiver) obj;
                PropertyRef[] properties2 = SemanticsSetters.PROPERTIES;
                PropertyRef markerProperty = properties2[3];
                // Kind 5 sets a fresh SemanticsMarker before setting the text.
                semanticsReceiver4.set(SemanticsKeys.MARKER, new SemanticsMarker());
                PropertyRef textProperty3 = properties2[2];
                semanticsReceiver4.set(SemanticsKeys.TEXT, str);
                return unit;
            case 6:
                PropertyRef[] properties3 = SemanticsSetters.PROPERTIES;
                ((SemanticsReceiver) obj).set(SemanticsKeys.EXTRA_TEXT, str);
                return unit;
            case 7:
                SemanticsReceiver semanticsReceiver5 = (SemanticsReceiver) obj;
                SemanticsSetters.setLabel(semanticsReceiver5, str);
                SemanticsSetters.setKind(semanticsReceiver5, 5);
                return unit;
            default:
                // Every kind above 7 or below 0 lands here. The argument must be a non-null
                // String, and getClass() throws on null before combine is called.
                String text = (String) obj;
                text.getClass();
                return BadgeTexts.combine(str, text);
        }
    }
}
