// [lib] Stand-in for kd.MutableIteratorMarker (= kotlin.jvm.internal.markers.KMutableIterator): extends the real marker.
package kd;

import kotlin.jvm.internal.markers.KMutableIterator;

public interface MutableIteratorMarker extends KMutableIterator {
}
