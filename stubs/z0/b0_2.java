// [lib] Stand-in for z0.b0_2 (= androidx.compose.runtime.DisposableEffectScope, a final class): a box; real code hands the real scope in as new b0_2(scope).
package z0;

public final class b0_2 implements stand.Boxed {
    public final androidx.compose.runtime.DisposableEffectScope real;

    public b0_2(androidx.compose.runtime.DisposableEffectScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
