/*
 * Modifier element that creates a TextValueNode from a text style. On update it resolves the style
 * for the node's layout direction and passes it, with the current font family resolver, to the
 * node and to its min size state, then requests a new measurement. Unlike
 * TextCursorElement.update, it does this work even when the style is unchanged.
 */
package app.core.ui

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults

internal class TextValueElement(val text: TextStyle) : ModifierNodeElement<TextValueNode>() {

    override fun create(): TextValueNode = TextValueNode(text)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValueElement) return false
        return text == other.text
    }

    override fun update(node: TextValueNode) {
        val layoutDirection = node.requireLayoutDirection()
        val textNew = resolveDefaults(text, layoutDirection)
        node.update(textNew, node.currentValueOf(LocalFontFamilyResolver))
        // The node must already hold a min size state; a missing one fails with an error before
        // any measurement is requested.
        val state = node.minSizeState ?: error("Min size state is not set.")
        state.update(text = textNew)
        node.invalidateMeasurement()
    }

    override fun hashCode(): Int = text.hashCode()
}
