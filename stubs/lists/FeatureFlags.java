// [lib] Stand-in for lists.FeatureFlags (= kotlin.collections.CollectionsKt, renamed): buildList's builder calls and listOf(vararg) handed on.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class FeatureFlags {
    private FeatureFlags() {}

    /** = createListBuilder() (the start of buildList). */
    public static ListBuilder newListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** = build(builder) (the end of buildList). */
    public static List build(ListBuilder builder) {
        return CollectionsKt.build(builder);
    }

    /** = listOf(vararg) (the array seen as a list). */
    public static List asList(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
