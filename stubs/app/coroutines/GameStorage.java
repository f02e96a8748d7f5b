// [lib] Stand-in for app.coroutines.GameStorage (= foundation PagerMeasureResult / PagerLayoutInfo; visibleItems = visiblePagesInfo, pageCount, orientation, pageSpacing, viewportSize() packed IntSize): plain: only the decompiled pager internals read it.
package app.coroutines;

import java.util.List;

public class GameStorage {
    public List visibleItems;
    public int pageCount;
    public quiz.Orientation orientation;
    public int pageSpacing;
    public long viewportSize;

    public long viewportSize() {
        return viewportSize;
    }
}
