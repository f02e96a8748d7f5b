/*
 * Orders SpanRange items by their start field through AppUtils.compareNullable; every id,
 * including 0, takes the same comparison.
 */
package app.text.layout;

import app.util.AppUtils;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int id;

    public ItemComparator(int i) {
        this.id = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.id) {
            case 0:
                return AppUtils.compareNullable(((SpanRange) first).start, ((SpanRange) second).start);
        }
        return AppUtils.compareNullable(((SpanRange) first).start, ((SpanRange) second).start);
    }
}
