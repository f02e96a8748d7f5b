// [lib] Stand-in for a0.d_2 (= LazyItemScope, the receiver of a lazy list item, as the community page's items name it): boxes the real scope.
package a0;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class d_2 implements stand.Boxed {
    public final LazyItemScope real;

    public d_2(LazyItemScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
