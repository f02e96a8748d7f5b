// [lib] Stand-in for selection.SelectionArea (foundation's SelectionContainerKt, renamed): container(modifier, content) = SelectionContainer, the content adapted.
package selection

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

object SelectionArea {
    /** Original (modifier, content); R8 kept both; $changed passed as 0. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun container(modifier: Any?, content: Any?) {
        @Suppress("UNCHECKED_CAST")
        val body = stand.ComposerArgAdapter.adapt(content) as Function2<androidx.compose.runtime.Composer, Int, Unit>
        SelectionContainer(stand.Real.modifier(modifier)) { body(androidx.compose.runtime.currentComposer, 0) }
    }
}
