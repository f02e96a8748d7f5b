package app.feed

import app.drifter.DispatchFunction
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
        // Seeded with ThemeNotLoaded, so that value comes back if the dispatch never writes into
        // ref.
        val ref = Ref.ObjectRef<Any?>()
        ref.element = ThemeNotLoaded
        client.runInTransaction(
            DispatchFunction("theme-$name", ref, option, 5)
        )
        return ref.element
    }

    companion object
}
