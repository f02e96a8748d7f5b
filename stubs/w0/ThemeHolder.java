// [lib] Stand-in for w0.ThemeHolder (= what MaterialTheme's typography local yields under a readable renaming, as w0.o0_2): typography.body = the real Typography's bodySmall, boxed.
package w0;

import androidx.compose.material3.Typography;

public final class ThemeHolder {
    public final Styles typography;

    public ThemeHolder(Typography typography) {
        this.typography = new Styles(typography);
    }

    public static final class Styles {
        /** = bodySmall (guessed: the style the sibling content lambdas' empty texts read, w0.o0_2's b.l) */
        public final app.text.layout.TextStyle body;

        Styles(Typography t) {
            body = app.text.layout.TextStyle.of(t.getBodySmall());
        }
    }
}
