// [lib] Stand-in for app.text.layout.t0 (= ui-text TextStyle as a type, a final class): a box around the real TextStyle; app.text.layout.TextStyle builds one.
package app.text.layout;

/** Material typography styles come back as this box (w0.o0_2); stand-ins unwrap it (stand.Real.of). */
public class t0 implements stand.Boxed {
    public final androidx.compose.ui.text.TextStyle real;

    public t0(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
