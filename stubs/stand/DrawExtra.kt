// [infra] Bridges for graphics calls Java can't make on the real API (value-class Matrix, mangled Path.transform).
@file:JvmName("DrawExtra")

package stand

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path

/** Matrix() (identity) as its float values */
fun identityMatrix(): FloatArray = Matrix().values

/** Matrix.scale(x, y) in place */
fun scaleMatrix(values: FloatArray, x: Float, y: Float) = Matrix(values).scale(x, y)

/** Path.transform(Matrix(values)) */
fun transform(path: Any?, values: FloatArray) = (Real.of(path) as Path).transform(Matrix(values))

/** DrawScope.drawContext, boxed as u.d_2 */
fun drawContext(scope: Any?): u.d_2 = u.d_2((Real.of(scope) as androidx.compose.ui.graphics.drawscope.DrawScope).drawContext)

/** drawRect with alpha: 0 color, 1 topLeft, 2 size, 3 alpha, 4 style, 5 colorFilter, 6 blendMode; kept 0..4. */
@JvmName("drawRect")
fun drawRect(s: Any?, color: androidx.compose.ui.graphics.Color, topLeft: androidx.compose.ui.geometry.Offset, size: androidx.compose.ui.geometry.Size, alpha: Float, style: Any?, mask: Int) =
    (Real.of(s) as androidx.compose.ui.graphics.drawscope.DrawScope).run {
        val tl = if (Real.isDefault(mask, 1)) androidx.compose.ui.geometry.Offset.Zero else topLeft
        drawRect(
            color, tl, if (Real.isDefault(mask, 2)) androidx.compose.ui.geometry.Size(this.size.width - tl.x, this.size.height - tl.y) else size,
            alpha = if (Real.isDefault(mask, 3)) 1f else alpha,
            style = if (Real.isDefault(mask, 4)) androidx.compose.ui.graphics.drawscope.Fill else (Real.of(style) as androidx.compose.ui.graphics.drawscope.DrawStyle?) ?: androidx.compose.ui.graphics.drawscope.Fill,
        )
    }

/** DrawTransform.rotate(degrees, pivot) on a real transform */
@JvmName("rotate")
fun rotate(transform: Any?, degrees: Float, pivot: androidx.compose.ui.geometry.Offset) =
    (Real.of(transform) as androidx.compose.ui.graphics.drawscope.DrawTransform).rotate(degrees, pivot)

/** DrawContext.size, packed */
@JvmName("contextSize")
fun contextSize(context: Any?): androidx.compose.ui.geometry.Size = (Real.of(context) as androidx.compose.ui.graphics.drawscope.DrawContext).size

/** DrawContext.canvas.restore() then DrawContext.size = size: the close of the inlined withTransform */
@JvmName("restoreCanvas")
fun restoreCanvas(context: Any?, size: androidx.compose.ui.geometry.Size) {
    val real = Real.of(context) as androidx.compose.ui.graphics.drawscope.DrawContext
    real.canvas.restore()
    real.size = size
}
