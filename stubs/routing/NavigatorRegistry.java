// [lib] Stand-in for routing.NavigatorRegistry (= NavigatorProvider): boxes the real one.
package routing;

import androidx.navigation.NavigatorProvider;

public final class NavigatorRegistry implements stand.Boxed {
    public final NavigatorProvider real;

    public NavigatorRegistry(NavigatorProvider real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
