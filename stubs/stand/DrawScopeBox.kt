// [infra] Join box for a real DrawScope: implements the alias y1.d_2 and hands everything on to the real scope.
package stand

import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawScopeBox(@JvmField val real: DrawScope) : y1.DrawContext, Boxed, DrawScope by real {
    override val drawContext: quiz.DrawContext get() = quiz.DrawContext(real.drawContext)

    override fun real(): Any = real
}
