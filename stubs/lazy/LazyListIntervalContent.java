// [lib] Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent as the community page names it (= the LazyListScope a LazyColumn's content receives): boxes the real scope; item(scope, content) = LazyListScope.item (R8 dropped key and contentType), items(count, key, contentType, itemContent) hands on.
package lazy;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import runtime.ComposableLambdaImpl;

public final class LazyListIntervalContent implements stand.Boxed {
    public final LazyListScope real;

    public LazyListIntervalContent(LazyListScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** = LazyListScope.item(key = null, contentType = null, content): the block gets the item scope its file casts to. */
    public static void item(LazyListIntervalContent scope, ComposableLambdaImpl content) {
        Function3<LazyItemScope, Composer, Integer, Unit> item = (s, c, ch) -> {
            content.invoke(content.scopeFor(s), c, ch);
            return Unit.INSTANCE;
        };
        scope.real.item(null, null, item);
    }

    /** = LazyListScope.items(count, key, contentType, itemContent): itemContent gets (item scope, index, composer, $changed). */
    public void items(int count, Function1 key, Function1 contentType, ComposableLambdaImpl itemContent) {
        Function4<LazyItemScope, Integer, Composer, Integer, Unit> content = (s, i, c, ch) -> {
            itemContent.invoke(itemContent.scopeFor(s), i, c, ch);
            return Unit.INSTANCE;
        };
        real.items(count, key, contentType, content);
    }
}
