// [lib] Stand-in for androidx.lifecycle.p0_2 (= SavedStateHandle, a final class): a box that hands on to the real SavedStateHandle.
package androidx.lifecycle;

public final class p0_2 implements stand.Boxed {
    public final SavedStateHandle real;

    public p0_2(SavedStateHandle real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
