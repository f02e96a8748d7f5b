// [lib] Stand-in for autofill.ViewTexts (= the Facebook SDK's ViewHierarchy.getTextOfView for a TextView): the view's text, "" when it has none.
package autofill;

import android.widget.TextView;

public final class ViewTexts {
    private ViewTexts() {}

    public static String textOf(TextView view) {
        CharSequence text = view.getText();
        return text != null ? text.toString() : "";
    }
}
