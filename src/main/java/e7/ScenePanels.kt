@file:JvmName("ScenePanels")

package e7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.drifter.AnimatedPanel
import app.drifter.WeatherLayers
import app.theme.ThemeTokens
import stand.Real

/** AnimatedPanel for e7.i_2.a: the Dp elevation as a raw float, $default by the original positions; the content's scope boxed as y.p_2. */
@Composable
@NonRestartableComposable
@JvmName("animatedPanel")
fun animatedPanel(
    modifier: Any?, shape: Any?, elevation: Float, borderAlpha: Float, onClick: Function0<*>?,
    content: @Composable BoxScope.() -> Unit, defaults: Int,
) {
    AnimatedPanel(
        Real.modifier(modifier),
        if (Real.isDefault(defaults, 1)) RoundedCornerShape(20.dp) else Real.of(shape) as Shape,
        if (Real.isDefault(defaults, 2)) 3.dp else elevation.dp,
        if (Real.isDefault(defaults, 3)) 0.25f else borderAlpha,
        if (Real.isDefault(defaults, 4) || onClick == null) null else { { onClick.invoke(); Unit } },
    ) {
        // The decompiled content (the badge card) casts its scope to y.p_2.
        content(stand.BoxScopeBox(this))
    }
}

/** WeatherLayers for e7.i_2.f. */
@Composable
@NonRestartableComposable
@JvmName("weatherLayers")
fun weatherLayers(tokens: Any?) {
    if (tokens == null) WeatherLayers() else WeatherLayers(tokens as ThemeTokens)
}
