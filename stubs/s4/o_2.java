// [lib] Stand-in for s4.o_2 (= NavGraphBuilder): boxes the real builder NavHost hands its graph lambda.
package s4;

import androidx.navigation.NavGraphBuilder;

public final class o_2 implements stand.Boxed {
    public final NavGraphBuilder real;

    public o_2(NavGraphBuilder real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
