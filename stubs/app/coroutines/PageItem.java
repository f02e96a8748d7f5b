// [lib] Stand-in for app.coroutines.PageItem (= foundation PageInfo: index, size): plain.
package app.coroutines;

public class PageItem {
    public int index;
    public int size;
}
