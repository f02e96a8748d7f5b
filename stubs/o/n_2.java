// [lib] Stand-in for o.n_2 (= AnimatedContentScope, the receiver of a navigation route's content): boxes the real scope.
package o;

import androidx.compose.animation.AnimatedContentScope;

public final class n_2 implements stand.Boxed {
    public final AnimatedContentScope real;

    public n_2(AnimatedContentScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
