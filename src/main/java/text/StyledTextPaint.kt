/*
 * TextPaint subclass that caches the last decoration, blend mode, shadow, colour, brush and draw
 * style it applied, and touches the underlying paint only when a new value differs. A solid colour
 * and a brush shader exclude each other: setting a colour clears the shader, brush and size, and
 * applying an image brush clears solidColor. A null argument generally leaves the current setting
 * in place; only applyBrush treats null as a request to clear the shader.
 */
package text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import colors.AlphaColor
import app.text.layout.Diagnostics
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke
import geometry.SizeValue
import graphics.BrushValue
import graphics.ColorBrush
import graphics.ColorKt
import graphics.ColorValues
import graphics.ImageBrush
import graphics.ShadowValue
import paint.PaintWrapper
import state.QuizDatabase
import state.stateOf
import text2.TextDecoration

class StyledTextPaint(
    flags: Int,
) : TextPaint(flags) {
    /**
     * Created without locking, so the paint must be driven from a single thread.
     */
    val paintDelegate: PaintWrapper by lazy(LazyThreadSafetyMode.NONE) {
        PaintWrapper(this)
    }

    var currentTextDecoration: TextDecoration? = null
    var currentBlendMode: Int = 0

    var currentShadow: ShadowValue? = null
    var solidColor: ColorKt? = null

    var brush: BrushValue? = null
    var shaderState: QuizDatabase? = null
    var size: SizeValue? = null

    var currentDrawStyle: DrawStyle? = null

    fun setBlendMode(value: Int) {
        // An unchanged mode skips the delegate call entirely.
        if (value != currentBlendMode) {
            paintDelegate.setBlendMode(value)
            currentBlendMode = value
        }
    }

    fun applyBrush(
        brush: BrushValue?,
        size: Long,
        alpha: Float,
    ) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            this.size = null
            setShader(null)
        } else {
            when (brush) {
                is ColorBrush -> {
                    setSolidColor(AlphaColor.withAlpha(alpha, brush.color))
                }

                is ImageBrush -> {
                    // The shader is rebuilt only when the brush or the size has changed, or when
                    // no size is cached yet.
                    if (brush != this.brush || this.size == null || !SizeValue.isSame(this.size!!.packed, size)) {
                        // For this one packed size the cached brush, size and shader state are
                        // left untouched, so the previous shader is reused.
                        if (size != 9205357640488583168L) {
                            this.brush = brush
                            this.size = SizeValue(size)

                            shaderState = stateOf(BrushShaderLambda(brush, size, 0))
                        }
                    }
                    // When shaderState is null, for example after a solid colour was set, this
                    // clears the shader.
                    paintDelegate.setShader2(shaderState?.value as Shader?)
                    solidColor = null
                    applyAlpha(this, alpha)
                }
                else -> Diagnostics.fail()
            }
        }
    }

    fun setSolidColor(value: Long) {
        val current = solidColor
        if (current == null || !ColorKt.isSameColor(current.value, value)) {
            // This one colour value is ignored and leaves both the colour and the shader
            // unchanged.
            if (value != 16L) {
                solidColor = ColorKt(value)
                color = ColorValues.toArgb(value)

                shaderState = null
                brush = null
                size = null
                setShader(null)
            }
        }
    }

    fun setDrawStyle(value: DrawStyle?) {
        // Null keeps the current style, and an equal style skips the work.
        if (value == null || currentDrawStyle == value) {
            return
        }
        currentDrawStyle = value
        if (value == Fill) {
            style = Paint.Style.FILL
        } else if (value is Stroke) {
            // Every stroke property is reapplied together whenever the Stroke value differs.
            paintDelegate.setStyle2(1)
            paintDelegate.setStrokeWidth2(value.width)
            paintDelegate.paint.strokeMiter = value.miter
            paintDelegate.setStrokeJoin2(value.join)
            paintDelegate.setStrokeCap2(value.cap)
            paintDelegate.setPathEffect2(value.pathEffect)
        } else {
            Diagnostics.fail()
        }
    }

    fun setShadow(value: ShadowValue?) {
        if (value == null || currentShadow == value) {
            return
        }

        currentShadow = value

        if (value == ShadowValue.None) {
            clearShadowLayer()
        } else {
            val radius = value.radius
            // The offset packs x in its high 32 bits and y in its low 32 bits.
            setShadowLayer(
                if (radius == 0.0f) {
                    // Android removes the shadow layer when the radius is 0, so the smallest
                    // positive float keeps a hard-edged shadow.
                    Float.MIN_VALUE
                } else {
                    radius
                },
                Float.fromBits((value.offset shr 32).toInt()),
                Float.fromBits((value.offset and 0xffffffffL).toInt()),
                ColorValues.toArgb(value.color),
            )
        }
    }

    fun setTextDecoration(value: TextDecoration?) {
        if (value == null || currentTextDecoration == value) {
            return
        }

        currentTextDecoration = value
        // Bit 1 marks underline, bit 2 line-through.
        isUnderlineText = value.flags or 1 == value.flags
        isStrikeThruText = value.flags or 2 == value.flags
    }
}
