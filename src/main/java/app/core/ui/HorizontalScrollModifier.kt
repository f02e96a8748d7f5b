/*
 * Lays out a single-line text field that scrolls horizontally. measure lets content wider than the
 * field grow without a width limit and caps the reported width at the available maximum. It then
 * hands placement to ScrollLayoutFunction, which shifts the child by the scroller offset. equals
 * and hashCode cover all four constructor values, so Compose can tell when a new instance differs
 * from the previous one.
 */
package app.core.ui

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

class HorizontalScrollModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResultHolder?,
) : LayoutModifier {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Content wider than the available width is measured unbounded so it can scroll.
        val childConstraints = if (measurable.maxIntrinsicWidth(constraints.maxHeight) < constraints.maxWidth) {
            constraints
        } else {
            constraints.copy(maxWidth = Int.MAX_VALUE)
        }
        val placeable = measurable.measure(childConstraints)
        // The reported width never exceeds constraints.maxWidth. For example, a 500 px child in a
        // 300 px field reports 300, and the 200 px overflow is reached by scrolling.
        val width = min(placeable.width, constraints.maxWidth)
        val height = placeable.height
        // Placement is deferred to a lambda, so the cursor rectangle and scroll offset are
        // computed at placement time against the child's full measured width.
        val scrollLayoutFunction = ScrollLayoutFunction(width, this@HorizontalScrollModifier, this, placeable)
        return layout(width, height, emptyMap(), scrollLayoutFunction)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HorizontalScrollModifier) {
            return false
        }
        return scrollerPosition == other.scrollerPosition &&
            cursorOffset == other.cursorOffset &&
            transformedText == other.transformedText &&
            textLayoutResultProvider == other.textLayoutResultProvider
    }

    /**
     * Mixes the same four fields that equals compares, using the usual 31 multiplier, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int =
        textLayoutResultProvider.hashCode() +
            (transformedText.hashCode() + (scrollerPosition.hashCode() * 31 + cursorOffset) * 31) * 31

    override fun toString(): String =
        "HorizontalScrollLayoutModifier(scrollerPosition=" + scrollerPosition +
            ", cursorOffset=" + cursorOffset +
            ", transformedText=" + transformedText +
            ", textLayoutResultProvider=" + textLayoutResultProvider + ")"
}
