// [lib] Stand-in for m.SparseArrayMarkers (= androidx.collection's internal ContainerHelpers: DELETED, the marker of a removed slot): plain, the marker m.SparseNodeArray compacts away.
package m;

public final class SparseArrayMarkers {
    public static final Object DELETED = new Object();

    private SparseArrayMarkers() {
    }
}
