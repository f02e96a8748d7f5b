/*
 * Modifier element that creates and updates a TextCursorNode from a text style and a selection
 * range. create copies the style and range into a fresh node, with start and end set to -1. update
 * changes the node only when the style or range differs, then resolves the style for the node's
 * layout direction, marks the node dirty and requests a new measurement.
 */
package app.core.ui

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults

internal class TextCursorElement(
    val text: TextStyle,
    val selectionStart: Int,
    val selectionEnd: Int,
) : ModifierNodeElement<TextCursorNode>() {

    override fun create(): TextCursorNode {
        val node = TextCursorNode()
        node.text = text
        node.cursor = selectionStart
        node.limit = selectionEnd
        node.start = -1
        node.end = -1
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextCursorElement) return false
        return text == other.text &&
            selectionStart == other.selectionStart &&
            selectionEnd == other.selectionEnd
    }

    override fun update(node: TextCursorNode) {
        val sameText = node.text == text
        // Returning early when style and range are unchanged avoids a needless re-measure.
        if (sameText && node.cursor == selectionStart && node.limit == selectionEnd) {
            return
        }
        node.text = text
        node.cursor = selectionStart
        node.limit = selectionEnd
        // The style is resolved with the direction read from the node itself, so the stored layout
        // follows that node's direction.
        node.layout = resolveDefaults(text, node.requireLayoutDirection())
        node.dirty = true
        node.invalidateMeasurement()
    }

    /**
     * Mixes the same three values that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int = (text.hashCode() * 31 + selectionStart) * 31 + selectionEnd
}
