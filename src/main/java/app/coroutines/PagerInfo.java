/*
 * Adapts a SessionStore's layout info to PlacementInfo. It answers item count, first and last
 * placed index, visibility, and how many items fit a viewport, reading the pager's current
 * layoutInfo on every call.
 */
package app.coroutines;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.collections.ListUtils;

import app.dispatch.PlacementInfo;

import quiz.Orientation;

import app.runtime.IntState;

public final class PagerInfo implements PlacementInfo {

    public final SessionStore pager;

    public PagerInfo(SessionStore pager) {
        this.pager = pager;
    }

    @Override
    public final int itemCount() {
        SessionStore pager = this.pager;
        return pager.layoutInfo().pageCount;
    }

    @Override
    public final int lastPlacedIndex() {
        SessionStore pager = this.pager;
        // Capped at itemCount() - 1, so a last visible index beyond the page count is never
        // reported.
        return Math.min(itemCount() - 1, ((PageItem) ListUtils.last((List) pager.layoutInfo().visibleItems)).index);
    }

    @Override
    public final int itemsPerViewport() {
        int averageSize;
        SessionStore pager = this.pager;
        if (((List) pager.layoutInfo().visibleItems).isEmpty()) {
            return 0;
        }
        // Viewport extent along the scroll axis: height for vertical orientation, width otherwise.
        int viewport = (int) (pager.layoutInfo().orientation == Orientation.Vertical ? pager.layoutInfo().viewportSize() & 4294967295L : pager.layoutInfo().viewportSize() >> 32);
        int spacing = pager.layoutInfo().pageSpacing;
        List list = (List) pager.layoutInfo().visibleItems;
        if (list.isEmpty()) {
            averageSize = 0;
        } else {
            Iterator it = list.iterator();
            int total = 0;
            while (it.hasNext()) {
                total += ((PageItem) it.next()).size;
            }
            // Average visible item size plus page spacing gives the room one item takes along the
            // axis; integer division truncates both steps.
            averageSize = (total / list.size()) + spacing;
        }
        if (averageSize != 0) {
            // Worked example: a 1000 viewport with visible sizes 300 and 340 and spacing 20 gives
            // 320 + 20 = 340, and 1000 / 340 = 2. When the average is zero or exceeds the
            // viewport, 1 is returned.
            int perViewport = viewport / averageSize;
            if (perViewport >= 1) {
                return perViewport;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) this.pager.layoutInfo().visibleItems).isEmpty();
    }

    @Override
    public final int firstPlacedIndex() {
        // Taken from the current page rather than from the visible items, and clamped to no lower
        // than 0.
        return Math.max(0, ((IntState) this.pager.position.page).getIntValue());
    }
}
