// [lib] Stand-in for material.ThemeHolder (what material.ThemeKeys.theme yields = MaterialTheme.typography): styles.link and styles.hint are two of its styles (which ones is guessed: bodySmall).
package material;

import androidx.compose.material3.Typography;

public final class ThemeHolder {
    public final Styles styles;

    public ThemeHolder(Typography typography) {
        this.styles = new Styles(typography);
    }

    /** The two styles the callers read; both guessed as bodySmall (small soft-coloured texts: a privacy link, a hint). */
    public static final class Styles {
        public final app.text.layout.TextStyle link;
        public final app.text.layout.TextStyle hint;

        Styles(Typography t) {
            link = new app.text.layout.TextStyle(t.getBodySmall());
            hint = new app.text.layout.TextStyle(t.getBodySmall());
        }
    }
}
