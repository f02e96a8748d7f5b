// [lib] Stand-in for app.core.ui.TextCursorNode (a foundation text node holding a style, a selection and its resolved style, as TextCursorElement sets them; not identified exactly): plain: a layout node that measures its child unchanged.
package app.core.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.TextStyle

internal class TextCursorNode : Modifier.Node(), LayoutModifierNode {
    var text: TextStyle? = null
    var cursor: Int = 0
    var limit: Int = 0
    var start: Int = -1
    var end: Int = -1
    var layout: TextStyle? = null
    var dirty: Boolean = false

    /** Plain: measures and places its child unchanged. */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
