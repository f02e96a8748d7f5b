// [lib] Stand-in for iterables.DecodeResults (= kotlin.collections.CollectionsKt, renamed): filterNotNull and joinToString handed on.
package iterables;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DecodeResults {
    private DecodeResults() {}

    public static List filterNotNull(Iterable elements) {
        return CollectionsKt.filterNotNull(elements);
    }

    /**
     * = joinToString$default(elements, separator, prefix, postfix, transform, mask): R8 dropped limit and truncated
     * (always defaulted); mask bits number the original list (separator 0, prefix 1, postfix 2, limit 3,
     * truncated 4, transform 5).
     */
    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
