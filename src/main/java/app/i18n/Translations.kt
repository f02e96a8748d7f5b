package app.i18n

import android.content.Context
import kotlinx.serialization.json.Json
import java.io.InputStream

/**
 * The translation table: the asset "translations.json", an object of language codes ("EN", "DE",
 * "IC" …) each holding key-to-text pairs, read once. A language without its own text for a key
 * gets the English text, and a key with no text at all comes back as itself, which the callers
 * take as "no translation" (they compare the result with the key).
 */
object Translations {
    private const val ASSET = "translations.json"
    private const val FALLBACK_LANGUAGE = "EN"

    @Volatile
    private var table: Map<String, Map<String, String>>? = null

    /** True once the class loader was asked for the asset and had none (not an APK, e.g. a test). */
    @Volatile
    private var notOnClassPath = false

    /** Reads the table from the app's assets, unless it is read already. */
    @JvmStatic
    fun load(context: Context) {
        if (table != null) return
        synchronized(this) {
            if (table == null) table = context.assets.open(ASSET).use(::parse)
        }
    }

    /**
     * The text for key in language, else its English text, else key itself. Before [load] the
     * table is read through the class loader, which serves an APK's assets under "assets/".
     */
    @JvmStatic
    fun translate(language: String, key: String): String {
        val texts = table ?: fromClassLoader() ?: return key
        return texts[language]?.get(key) ?: texts[FALLBACK_LANGUAGE]?.get(key) ?: key
    }

    private fun fromClassLoader(): Map<String, Map<String, String>>? {
        if (notOnClassPath) return null
        synchronized(this) {
            table?.let { return it }
            val stream = Translations::class.java.classLoader?.getResourceAsStream("assets/$ASSET")
            if (stream == null) {
                notOnClassPath = true
                return null
            }
            return stream.use(::parse).also { table = it }
        }
    }

    private fun parse(stream: InputStream): Map<String, Map<String, String>> =
        Json.decodeFromString(stream.bufferedReader(Charsets.UTF_8).readText())
}
