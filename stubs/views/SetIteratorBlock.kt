// [lib] Stand-in for views.SetIteratorBlock (= the iterator { } block of MutableScatterSet's MutableSet wrapper): yields each element, recording its slot as the iterator's position for remove.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package views

import app.collections.PersistentSetIterator

class SetIteratorBlock(val view: SetView, val iterator: PersistentSetIterator, completion: Any?) : SequenceBlock {
    override suspend fun SequenceScope<Any?>.run() {
        val set = view.backingSet
        set.forEachIndex { index ->
            iterator.position = index
            yield(set.elements[index])
        }
    }
}
