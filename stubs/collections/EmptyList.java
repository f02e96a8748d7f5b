// [lib] Stand-in for collections.EmptyList (= kotlin.collections.EmptyList, internal to the stdlib): hands on to the real emptyList().
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    private EmptyList() {}

    public static final List INSTANCE = CollectionsKt.emptyList();
}
