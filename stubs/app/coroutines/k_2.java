// [lib] Stand-in for app.coroutines.k_2 (= LazyListScope, the achievements list's receiver): boxes the real scope; n(count, key, contentType, itemContent) = items(count, key, contentType, itemContent), each item's body handed a MeasurePair as its item scope (the name GameStateLambda casts it to; only null-checked).
package app.coroutines;

import androidx.compose.foundation.lazy.LazyListScope;

public final class k_2 implements stand.Boxed {
    public final LazyListScope real;

    public k_2(LazyListScope real) {
        this.real = real;
    }

    /** The real scope a LazyColumn hands its content, boxed (idempotent). */
    public static k_2 of(Object scope) {
        return scope instanceof k_2 ? (k_2) scope : new k_2((LazyListScope) stand.Real.of(scope));
    }

    @Override
    public Object real() {
        return real;
    }

    public void n(int count, Object key, Object contentType, Object itemContent) {
        stand.LazyItems.items(real, count, (kotlin.jvm.functions.Function1) key, (kotlin.jvm.functions.Function1) contentType, itemContent);
    }

    /** Runs one item's decompiled body (scope, index, composer, $changed) with a MeasurePair as the item scope. */
    @SuppressWarnings("unchecked")
    public static void item(Object itemContent, int index, androidx.compose.runtime.Composer composer) {
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) stand.Real.of(itemContent))
                .invoke(new MeasurePair(), index, composer, 0);
    }
}
