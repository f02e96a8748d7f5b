// [lib] Stand-in for material.SwitchColors (= material3 SwitchColors as a type, a final class; another renaming of w0.j3): a box around the real colours; material.Components.switchColors builds one.
package material;

public final class SwitchColors implements stand.Boxed {
    public final androidx.compose.material3.SwitchColors real;

    public SwitchColors(androidx.compose.material3.SwitchColors real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
