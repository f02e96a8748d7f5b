// [lib] Stand-in for w0.o0_2 (= what MaterialTheme's local yields; field b = the Typography): a holder whose b boxes the real material3 Typography's styles as app.text.layout.t0.
package w0;

import androidx.compose.material3.Typography;
import app.text.layout.t0;

/**
 * material3 1.4 reads MaterialTheme.typography from LocalTypography; the decompiled callers read it as
 * `((o0_2) composer.j(q0_2.a)).b.<style>`, so q0_2.a consumes LocalTypography and wraps it here.
 */
public final class o0_2 {
    public final Styles b;

    public o0_2(Typography typography) {
        this.b = new Styles(typography);
    }

    /** Typography's 15 styles as fields a..o in declaration order (display, headline, title, body, label; large, medium, small). */
    public static final class Styles {
        public final t0 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

        Styles(Typography t) {
            a = new t0(t.getDisplayLarge());
            b = new t0(t.getDisplayMedium());
            c = new t0(t.getDisplaySmall());
            d = new t0(t.getHeadlineLarge());
            e = new t0(t.getHeadlineMedium());
            f = new t0(t.getHeadlineSmall());
            g = new t0(t.getTitleLarge());
            h = new t0(t.getTitleMedium());
            i = new t0(t.getTitleSmall());
            j = new t0(t.getBodyLarge());
            k = new t0(t.getBodyMedium());
            l = new t0(t.getBodySmall());
            m = new t0(t.getLabelLarge());
            n = new t0(t.getLabelMedium());
            o = new t0(t.getLabelSmall());
        }

        /** A method-form style (a getter R8 kept); which one is not known: bodyLarge is a guess (the topic quote). */
        public t0 b() {
            return j;
        }

        /** A method-form style (a getter R8 kept); which one is not known: bodySmall is a guess (the sample-question explanation). */
        public t0 c() {
            return l;
        }
    }
}
