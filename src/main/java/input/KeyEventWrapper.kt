/*
 * Wraps an Android KeyEvent so that equality, hashing and the string form all delegate to the
 * native event.
 */
package input

import android.view.KeyEvent

class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent,
) {
    override fun equals(other: Any?): Boolean {
        // Null and any other type compare unequal.
        if (other !is KeyEventWrapper) return false
        if (nativeKeyEvent == other.nativeKeyEvent) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
