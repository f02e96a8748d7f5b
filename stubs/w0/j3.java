// [lib] Stand-in for w0.j3 (= material3 SwitchColors as a type, a final class): a box around the real colours; w0.y_2.i builds one.
package w0;

public final class j3 implements stand.Boxed {
    public final androidx.compose.material3.SwitchColors real;

    public j3(androidx.compose.material3.SwitchColors real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
