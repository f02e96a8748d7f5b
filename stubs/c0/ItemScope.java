// [lib] Stand-in for c0.ItemScope (= LazyItemScope, the receiver of a lazy list item): boxes the real scope.
package c0;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemScope implements stand.Boxed {
    public final LazyItemScope real;

    public ItemScope(LazyItemScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
