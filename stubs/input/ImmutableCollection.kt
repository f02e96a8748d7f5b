// [lib] Stand-in for input.ImmutableCollection (= compose ui KeyInputNode: a Modifier.Node holding the key and pre-key callbacks BiNodeElement sets): plain: the two callbacks are kept, no key events reach it.
package input

import androidx.compose.ui.Modifier

class ImmutableCollection : Modifier.Node() {
    var first: Function1<*, *>? = null
    var second: Function1<*, *>? = null
}
