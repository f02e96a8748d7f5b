// [lib] Stand-in for material.ThemeHolder (what material.ThemeKeys.theme yields = MaterialTheme.typography): styles.link and styles.hint are two of its styles (which ones is guessed: bodySmall), typography.titleStyle and bodyStyle two more (guessed: titleMedium, bodyMedium).
package material;

import androidx.compose.material3.Typography;

public final class ThemeHolder {
    public final Styles styles;
    public final Typo typography;

    public ThemeHolder(Typography typography) {
        this.styles = new Styles(typography);
        this.typography = new Typo(typography);
    }

    /** The two styles the account section reads (titleStyle for the guest title, bodyStyle for its texts); guessed: titleMedium and bodyMedium. */
    public static final class Typo {
        public final app.text.layout.TextStyle titleStyle;
        public final app.text.layout.TextStyle bodyStyle;

        Typo(Typography t) {
            titleStyle = new app.text.layout.TextStyle(t.getTitleMedium());
            bodyStyle = new app.text.layout.TextStyle(t.getBodyMedium());
        }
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
