// [infra] Join box for a real DrawContext: hands everything on to it; quiz.DrawContext (a renaming of it with a transform field) extends it.
package stand

import androidx.compose.ui.graphics.drawscope.DrawContext

open class DrawContextBox(@JvmField val real: DrawContext) : DrawContext by real, Boxed {
    override fun real(): Any = real
}
