// [infra] Bridges for DrawScope's draw calls as R8 left them (static, $default masks by ORIGINAL parameter index; Color/Offset/Size as raw longs).
@file:JvmName("Draw")

package stand

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

private fun scope(s: Any?) = Real.of(s) as DrawScope
private fun style(mask: Int, index: Int, s: Any?): DrawStyle = if (Real.isDefault(mask, index)) Fill else (Real.of(s) as DrawStyle?) ?: Fill

/** DrawScope.size */
@JvmName("size")
fun size(s: Any?): Size = scope(s).size

/** Density.toPx(dp) */
@JvmName("toPx")
fun toPx(s: Any?, dp: Float): Float = scope(s).run { dp.dp.toPx() }

/** drawArc with alpha, colorFilter and blendMode at their defaults */
@JvmName("drawArc")
fun drawArc(s: Any?, color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, style: Any?) =
    scope(s).drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style = (Real.of(style) as DrawStyle?) ?: Fill)

/** drawPath: 0 path, 1 color, 2 alpha, 3 style, 4 colorFilter, 5 blendMode; kept path, color, style. */
@JvmName("drawPath")
fun drawPath(s: Any?, path: Any?, color: Color, style: Any?, mask: Int) =
    scope(s).drawPath(Real.of(path) as Path, color, style = style(mask, 3, style))

/** drawCircle: 0 color, 1 radius, 2 center, 3 alpha, 4 style, 5 colorFilter, 6 blendMode; kept color, radius, center, style. */
@JvmName("drawCircle")
fun drawCircle(s: Any?, color: Color, radius: Float, center: Offset, style: Any?, mask: Int) = scope(s).run {
    drawCircle(
        color,
        radius = if (Real.isDefault(mask, 1)) size.minDimension / 2f else radius,
        center = if (Real.isDefault(mask, 2)) this.center else center,
        style = style(mask, 4, style),
    )
}

/** drawLine: 0 color, 1 start, 2 end, 3 strokeWidth, 4 cap, 5 pathEffect, 6 alpha, 7 colorFilter, 8 blendMode; kept 0..4. */
@JvmName("drawLine")
fun drawLine(s: Any?, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, mask: Int) =
    scope(s).drawLine(
        color, start, end,
        strokeWidth = if (Real.isDefault(mask, 3)) Stroke.HairlineWidth else strokeWidth,
        cap = if (Real.isDefault(mask, 4)) Stroke.DefaultCap else cap,
    )

/** drawRect: 0 color, 1 topLeft, 2 size, 3 alpha, 4 style, 5 colorFilter, 6 blendMode; kept color, topLeft, size, style. */
@JvmName("drawRect")
fun drawRect(s: Any?, color: Color, topLeft: Offset, size: Size, style: Any?, mask: Int) = scope(s).run {
    val tl = if (Real.isDefault(mask, 1)) Offset.Zero else topLeft
    drawRect(color, tl, if (Real.isDefault(mask, 2)) Size(this.size.width - tl.x, this.size.height - tl.y) else size, style = style(mask, 4, style))
}

/** drawOval: 0 color, 1 topLeft, 2 size, 3 alpha, 4 style, 5 colorFilter, 6 blendMode; kept color, topLeft, size, alpha, style. */
@JvmName("drawOval")
fun drawOval(s: Any?, color: Color, topLeft: Offset, size: Size, alpha: Float, style: Any?, mask: Int) = scope(s).run {
    val tl = if (Real.isDefault(mask, 1)) Offset.Zero else topLeft
    drawOval(
        color, tl, if (Real.isDefault(mask, 2)) Size(this.size.width - tl.x, this.size.height - tl.y) else size,
        alpha = if (Real.isDefault(mask, 3)) 1f else alpha,
        style = style(mask, 4, style),
    )
}

/** drawRoundRect: 0 color, 1 topLeft, 2 size, 3 cornerRadius, 4 style, 5 alpha, 6 colorFilter, 7 blendMode; kept 0..4. */
@JvmName("drawRoundRect")
fun drawRoundRect(s: Any?, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: Any?, mask: Int) = scope(s).run {
    val tl = if (Real.isDefault(mask, 1)) Offset.Zero else topLeft
    drawRoundRect(
        color, tl, if (Real.isDefault(mask, 2)) Size(this.size.width - tl.x, this.size.height - tl.y) else size,
        cornerRadius = if (Real.isDefault(mask, 3)) CornerRadius.Zero else cornerRadius,
        style = style(mask, 4, style),
    )
}

/** Path.addPath(path) with the offset defaulted */
fun addPath(target: Any?, path: Any?) = (Real.of(target) as Path).addPath(Real.of(path) as Path)

/** Stroke(width, miter, cap, join, pathEffect): $default bits 0..4. */
@JvmName("stroke")
fun stroke(width: Float, miter: Float, cap: StrokeCap, join: androidx.compose.ui.graphics.StrokeJoin, pathEffect: Any?, mask: Int) = Stroke(
    width = if (Real.isDefault(mask, 0)) 0f else width,
    miter = if (Real.isDefault(mask, 1)) Stroke.DefaultMiter else miter,
    cap = if (Real.isDefault(mask, 2)) Stroke.DefaultCap else cap,
    join = if (Real.isDefault(mask, 3)) Stroke.DefaultJoin else join,
    pathEffect = if (Real.isDefault(mask, 4)) null else Real.of(pathEffect) as androidx.compose.ui.graphics.PathEffect?,
)
