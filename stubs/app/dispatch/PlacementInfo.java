// [lib] Stand-in for app.dispatch.PlacementInfo (= foundation's lazy-layout beyond-bounds/scroll state of a pager: item count, placed range, items per viewport; not identified exactly): plain interface with the implemented members.
package app.dispatch;

public interface PlacementInfo {
    int itemCount();

    int lastPlacedIndex();

    int itemsPerViewport();

    boolean hasVisibleItems();

    int firstPlacedIndex();
}
