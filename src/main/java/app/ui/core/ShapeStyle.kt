/*
 * Holds fourteen drawing attributes of a shape, including colour stops, brushes with alphas,
 * colours, stroke settings and corner radius, and gives them value semantics. Two instances are
 * equal when every field matches, and the hash code is built from the same fields, so instances
 * can serve as map keys or change checks.
 */
package app.ui.core

import app.graphics.ShaderBrush

/**
 * Immutable shape description compared by value.
 */
class ShapeStyle(

    @JvmField val label: String,

    @JvmField val stops: List<*>,

    @JvmField val tileMode: Int,

    @JvmField val startBrush: ShaderBrush?,

    @JvmField val startAlpha: Float,

    @JvmField val endBrush: ShaderBrush?,

    @JvmField val endAlpha: Float,

    @JvmField val offsetX: Float,

    @JvmField val startColor: Int,

    @JvmField val endColor: Int,

    @JvmField val strokeWidth: Float,

    @JvmField val dashPhase: Float,

    @JvmField val miterLimit: Float,

    @JvmField val cornerRadius: Float,
) : ShapeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class is compared, so an instance of a subclass is never equal to a
        // ShapeStyle.
        if (other == null || ShapeStyle::class.java != other.javaClass) {
            return false
        }
        other as ShapeStyle
        // Cheap scalar fields are checked before the stops list, whose comparison walks its
        // elements.
        return label == other.label && startBrush == other.startBrush && startAlpha == other.startAlpha &&
            endBrush == other.endBrush && endAlpha == other.endAlpha && offsetX == other.offsetX &&
            startColor == other.startColor && endColor == other.endColor && strokeWidth == other.strokeWidth &&
            dashPhase == other.dashPhase && miterLimit == other.miterLimit && cornerRadius == other.cornerRadius &&
            tileMode == other.tileMode && stops == other.stops
    }

    /**
     * Folds all fourteen fields into one value with the usual multiply-by-31 step, with null
     * brushes contributing 0.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + stops.hashCode()
        result = 31 * result + (startBrush?.hashCode() ?: 0)
        result = 31 * result + startAlpha.hashCode()
        result = 31 * result + (endBrush?.hashCode() ?: 0)
        result = 31 * result + endAlpha.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + startColor.hashCode()
        result = 31 * result + endColor.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + dashPhase.hashCode()
        result = 31 * result + miterLimit.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }
}
