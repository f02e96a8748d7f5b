// [lib] Stand-in for app.coroutines.GameStorage (= foundation PagerMeasureResult; visibleItems = visiblePagesInfo): plain: only the decompiled pager internals read it.
package app.coroutines;

import java.util.List;

public class GameStorage {
    public List visibleItems;
}
