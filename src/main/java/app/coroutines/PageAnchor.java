/*
 * nextIndex returns the index just past the last visible item when reverseLayout is set, and just
 * before the first one otherwise. For example, visible indices 3 to 5 give 6 or 2. It reads the
 * first or last visible entry, so it relies on that list holding at least one item.
 */
package app.coroutines;

import app.collections.ListUtils;
import app.dispatch.ScrollHandle;

import java.util.List;

public final class PageAnchor {
    public ScrollHandle scrollState;
    public float scrollFraction;
    public boolean reverseLayout;
    public int index;
    public int offset;

    public static int nextIndex(GameStorage screenStorage, boolean reverseLayout) {
        if (reverseLayout) {
            PageItem sessionItemInfo =
                    (PageItem) ListUtils.last((List) screenStorage.visibleItems);
            return sessionItemInfo.index + 1;
        } else {
            PageItem sessionItemInfo =
                    (PageItem) ListUtils.first((List) screenStorage.visibleItems);
            return sessionItemInfo.index - 1;
        }
    }
}
