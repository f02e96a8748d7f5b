/*
 * Reads one element of the held list at the index given by the argument and returns null,
 * whichever case index is set.
 */
package app.ui;

import java.util.List;

import jd.l_2;

public final class ListItemAccessor implements l_2 {
    public final int caseIndex;
    public final List items;

    /**
     * ItemListContent builds this with case 0 and the badge list. Every case body is identical, so
     * the index changes nothing.
     */
    public ListItemAccessor(int i, List list) {
        this.caseIndex = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. intValue truncates, so 2.9 reads element 2, and an index
        // outside the list makes List.get throw.
        int intValue = ((Number) obj).intValue();
        switch (this.caseIndex) {
            case 0:
                this.items.get(intValue);
                return null;
            case 1:
                this.items.get(intValue);
                return null;
            case 2:
                this.items.get(intValue);
                return null;
            case 3:
                this.items.get(intValue);
                return null;
            case 4:
                this.items.get(intValue);
                return null;
            case 5:
                this.items.get(intValue);
                return null;
            case 6:
                this.items.get(intValue);
                return null;
            case 7:
                this.items.get(intValue);
                return null;
            default:
                this.items.get(intValue);
                return null;
        }
    }
}
