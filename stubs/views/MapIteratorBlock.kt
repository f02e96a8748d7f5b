// [lib] Stand-in for views.MapIteratorBlock (= the iterator { } block of MutableScatterMap's entries wrapper): yields each entry, recording its slot as the iterator's position for remove.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package views

import app.collections.PersistentSetIterator
import java.util.AbstractMap

class MapIteratorBlock(val view: MapView, val iterator: PersistentSetIterator, completion: Any?) : SequenceBlock {
    override suspend fun SequenceScope<Any?>.run() {
        val map = view.backingMap.map
        map.forEachIndexed { index ->
            iterator.position = index
            yield(AbstractMap.SimpleEntry(map.keys[index], map.values[index]))
        }
    }
}
