/*
 * Holds the inputs for laying out text, plus a dirty flag kept in Compose state so readers can
 * observe it. update compares the new direction, density, font resolver and style with the stored
 * ones. When all match, only a changed extra value is stored and flags the state dirty. Otherwise
 * every input is replaced, cacheKey is recomputed and the state is flagged dirty.
 */
package app.core.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextLayoutState(
    var layoutDirection: LayoutDirection,
    var density: Density,
    var fontFamilyResolver: FontFamily.Resolver,
    var text: TextStyle,
    var extra: Any,
) {
    /**
     * Starts true so the first reader treats the state as needing work.
     */
    val dirty: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Computed from the text, density and resolver; update recomputes it when a layout input changes.
     */
    var cacheKey: Long = defaultTextSize(text, density, fontFamilyResolver)

    /**
     * Each parameter defaults to the current value, so callers pass only what changed, as in
     * update(text = newStyle).
     */
    fun update(
        layoutDirection: LayoutDirection = this.layoutDirection,
        density: Density = this.density,
        fontFamilyResolver: FontFamily.Resolver = this.fontFamilyResolver,
        text: TextStyle = this.text,
        extra: Any = this.extra,
    ) {
        if (layoutDirection == this.layoutDirection &&
            density == this.density &&
            fontFamilyResolver == this.fontFamilyResolver &&
            text == this.text
        ) {
            // Layout inputs are unchanged; only a new extra value marks the state dirty.
            if (extra != this.extra) {
                this.extra = extra
                dirty.value = true
            }
            return
        }
        this.layoutDirection = layoutDirection
        this.density = density
        this.fontFamilyResolver = fontFamilyResolver
        this.text = text
        this.extra = extra
        // Recomputed after the new inputs are stored, so cacheKey matches the current text,
        // density and resolver.
        cacheKey = defaultTextSize(text, density, fontFamilyResolver)
        dirty.value = true
    }
}
