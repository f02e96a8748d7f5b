// [lib] Stand-in for app.core.ui.TextValueNode (a foundation text node with a minimum-size state that TextValueElement updates; not identified exactly): plain: a layout node that measures its child unchanged and keeps the resolved style and font resolver.
package app.core.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

internal class TextValueNode(var text: TextStyle) : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
    var minSizeState: TextLayoutState? = null
    var fontFamilyResolver: FontFamily.Resolver? = null

    fun update(text: TextStyle, fontFamilyResolver: FontFamily.Resolver) {
        this.text = text
        this.fontFamilyResolver = fontFamilyResolver
    }

    /** Plain: measures and places its child unchanged. */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
