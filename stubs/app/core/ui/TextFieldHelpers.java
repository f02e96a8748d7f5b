// [lib] Stand-in for app.core.ui.TextFieldHelpers (= foundation's internal Float.ceilToIntPx): ceilToInt = round(ceil(v)).
package app.core.ui;

public final class TextFieldHelpers {
    private TextFieldHelpers() {
    }

    public static int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
