// [lib] Stand-in for s4.c_2 (= NavBackStackEntry): boxes the real entry; u = its impl (arguments).
package s4;

import androidx.navigation.NavBackStackEntry;

public final class c_2 implements stand.Boxed {
    public final NavBackStackEntry real;
    /** = impl (NavBackStackEntryImpl) */
    public final v4.c_2 u;

    public c_2(NavBackStackEntry real) {
        this.real = real;
        this.u = new v4.c_2(real);
    }

    @Override
    public Object real() {
        return real;
    }
}
