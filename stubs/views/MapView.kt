// [lib] Stand-in for views.MapView (= androidx.collection MutableScatterMap's entries wrapper): backingMap boxes the real map (removeEntryAt = removeValueAt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package views

import androidx.collection.MutableScatterMap
import stand.Boxed

class MapView(@JvmField val backingMap: Backing) {
    class Backing(val map: MutableScatterMap<Any?, Any?>) : Boxed {
        override fun real(): Any? = map

        fun removeEntryAt(index: Int) {
            map.removeValueAt(index)
        }
    }
}
