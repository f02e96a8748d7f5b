@file:JvmName("SceneComposablesKt")
@file:JvmMultifileClass

package app.drifter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import stand.Composers

/*
 * AnimatedPanel as Java reaches it (SchoolSummaryContent): its Dp elevation mangles the Kotlin name, so this
 * bridge takes the raw float under the plain name, with AnimatedPanel's defaults at the original positions (modifier,
 * shape, elevation, borderAlpha, onClick, content) and hands the content its scope as layout.ColumnScope, the name that
 * file gives it.
 */
@Composable
@NonRestartableComposable
@JvmName("AnimatedPanel")
fun animatedPanelFromJava(
    modifier: Any? = null, shape: Any? = null, elevation: Float = 3f, borderAlpha: Float = 0.25f, onClick: Function0<*>? = null, content: Any?,
) {
    // e7.i_2.a is the same AnimatedPanel for the badge card's naming: it hands the content its scope boxed
    // (stand.BoxScopeBox, also a layout.ColumnScope); the shape, still null when left out, is marked as defaulted.
    e7.i_2.a(modifier, shape, elevation, borderAlpha, onClick, content, Composers.wrap(currentComposer), 0, if (shape == null) 2 else 0)
}
