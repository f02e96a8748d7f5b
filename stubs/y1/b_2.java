// [lib] Stand-in for y1.b_2 (= androidx.compose.ui.graphics.drawscope.CanvasDrawScope, field n = its DrawParams: a density, b layoutDirection, c canvas, d size): plain holder of the stand-in types, no app code reaches it.
package y1;

public final class b_2 {
    public final Params n = new Params();

    /** DrawParams. */
    public static final class Params {
        public m3.c_2 a;
        public m3.m_2 b;
        public w1.q_2 c;
        public long d;
    }
}
