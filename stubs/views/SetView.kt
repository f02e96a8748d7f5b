// [lib] Stand-in for views.SetView (= androidx.collection MutableScatterSet's MutableSet wrapper): backingSet = the real set.
package views

import androidx.collection.MutableScatterSet

class SetView(@JvmField val backingSet: MutableScatterSet<Any?>)
