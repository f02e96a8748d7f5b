// [lib] Stand-in for m.SparseNodeArray (= androidx.collection SparseArrayCompat; size(), valueAt(i), values, garbage): plain (the real fields are internal), compacting DELETED slots before it answers as the real one does.
package m;

public class SparseNodeArray {
    public Object[] values = new Object[0];
    public boolean garbage;
    private int size;

    public int size() {
        gc();
        return size;
    }

    public Object valueAt(int index) {
        gc();
        return values[index];
    }

    private void gc() {
        if (!garbage) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != SparseArrayMarkers.DELETED) {
                values[kept++] = values[i];
            }
        }
        for (int i = kept; i < size; i++) {
            values[i] = null;
        }
        size = kept;
        garbage = false;
    }
}
