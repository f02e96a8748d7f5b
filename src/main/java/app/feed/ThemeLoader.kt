package app.feed

import kotlin.jvm.internal.Ref
import app.data.GameStateRepository
import app.theme.Themes

class ThemeLoader(private val client: GameStateRepository) {
    /**
     * A name missing from variantCounts counts as zero variants and returns ThemeNotAvailable
     * before any transaction runs.
     */
    suspend fun loadTheme(name: String): Any? {
        val option = Themes.variantCounts[name] ?: 0
        // Ohne hinterlegte Varianten gibt es nichts zu laden.
        if (option <= 0) return ThemeNotAvailable
        // Seeded with ThemeBought: the purchase writes into ref only when it refuses.
        val ref = Ref.ObjectRef<Any?>()
        ref.element = ThemeBought
        client.update(ThemePurchase("theme-$name", ref, option))
        return ref.element
    }

    companion object
}
