package e7;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's scene composables (app/drifter/SceneComposablesKt.kt) under their R8 file name, in the shape the
 * achievements screen calls them: a = AnimatedPanel, f = WeatherLayers. The Kotlin side is e7.ScenePanels.
 */
public final class i_2 {
    private i_2() {}

    /** = AnimatedPanel(modifier, shape, elevation, borderAlpha, onClick, content); $default by those positions. */
    public static void a(Object modifier, Object shape, float elevation, float borderAlpha, Object onClick, Object content,
            Composer composer, int changed, int defaults) {
        ScenePanels.animatedPanel(modifier, shape, elevation, borderAlpha, (Function0) onClick,
                (Function3) stand.Real.of(content), defaults, composer, 0);
    }

    /** = WeatherLayers(tokens); null takes its default, the theme's tokens. */
    public static void f(Object tokens, Composer composer, int changed) {
        ScenePanels.weatherLayers(tokens, composer, 0);
    }
}
