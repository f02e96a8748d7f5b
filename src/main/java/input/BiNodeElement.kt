/*
 * Compose modifier element that carries two optional callbacks into an ImmutableCollection node.
 * create builds a new node holding both callbacks, and update copies them onto a reused node.
 * Equality decides when Compose has to call update.
 */
package input

import androidx.compose.ui.node.ModifierNodeElement

internal class BiNodeElement(
    val first: Function1<*, *>?,
    val second: Function1<*, *>?,
) : ModifierNodeElement<ImmutableCollection>() {
    override fun create(): ImmutableCollection {
        return ImmutableCollection().also {
            it.first = first
            it.second = second
        }
    }

    // Both callbacks are compared by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiNodeElement) return false
        if (first !== other.first) return false
        return second === other.second
    }

    override fun update(node: ImmutableCollection) {
        node.first = first
        node.second = second
    }

    override fun hashCode(): Int {
        // The hash is 31 times the first callback's hash plus the second's, with 0 for null, so
        // two nulls hash to 0.
        val result = (first?.hashCode() ?: 0) * 31
        return result + (second?.hashCode() ?: 0)
    }
}
