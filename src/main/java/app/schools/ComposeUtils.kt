package app.schools

import java.text.Normalizer
import java.util.Locale

/** Search helpers of the flight-school catalogue. */
object ComposeUtils {
    /**
     * Search form of a text: lower case, accents removed, every run of other characters than
     * letters and digits one space, trimmed. "Flugschule Zürich-Kloten" gives
     * "flugschule zurich kloten".
     */
    @JvmStatic
    fun normalizeSearch(text: String): String =
        Normalizer.normalize(text.lowercase(Locale.ROOT), Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .replace(Regex("[^\\p{L}\\p{N}]+"), " ")
            .trim()

}
