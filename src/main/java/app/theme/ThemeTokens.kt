/*
 * Describes a complete app theme as colour tokens, mostly ARGB Longs, and provides the built-in
 * theme list. The companion's fallback is the light Cirrus theme, and all places the dark Stealth
 * theme after it, so all[0] is always fallback. Callers turn the sky hex strings into ARGB Longs
 * through colors, which is recomputed on every read.
 */
package app.theme

data class ThemeTokens(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val sky: List<String?>,
    @JvmField val accent: Long,
    @JvmField val onAccent: Long,
    @JvmField val onSkyDeep: Long,
    @JvmField val text: Long,
    @JvmField val softText: Long,
    @JvmField val cardBg: Long,
    @JvmField val cardBorder: Long,
    @JvmField val correctBg: Long,
    @JvmField val wrongBg: Long,
    @JvmField val warningBg: Long = 0xFFAD640FL,
    @JvmField val panel2: Long,
    @JvmField val line: Long,
    @JvmField val lineHi: Long,
    @JvmField val accentText: Long,
    @JvmField val onState: Long = 0xFFFFFFFFL,
    @JvmField val isDark: Boolean,
    @JvmField val artFamily: String,
    @JvmField val shadow: Long = 0x1F0A2538L,
    @JvmField val isFlat: Boolean = false,
    @JvmField val artPaper: Long = 0xFFFFFFFFL,
) {
    /** The sky gradient top to bottom as ARGB colours ("#RRGGBB" or "#AARRGGBB"; null entries skipped). */
    val colors: List<Long>
        get() = sky.filterNotNull().map { hex ->
            val v = hex.removePrefix("#").toLong(16)
            // A six-digit "#RRGGBB" string has length 7, so its value gets a fully opaque alpha,
            // and "#A9D4F5" becomes 0xFFA9D4F5. An eight-digit string keeps its own alpha. Non-hex
            // text makes toLong throw NumberFormatException.
            if (hex.length <= 7) v or 0xFF000000L else v
        }

    /**
     * fallback is declared before all because the initializer of all reads it, and on the JVM
     * swapping their order would put null into the list.
     */
    companion object {
        /** The light default theme (AppSettings' "cirrus"). */
        @JvmField
        val fallback = ThemeTokens(
            id = "cirrus", displayName = "Cirrus", sky = listOf("#A9D4F5", "#D6EBFA", "#F4F9FD"),
            accent = 0xFF1565C0L, onAccent = 0xFFFFFFFFL, onSkyDeep = 0xFF0A2538L, text = 0xFF0A2538L,
            softText = 0xFF4A6278L, cardBg = 0xFFFFFFFFL, cardBorder = 0xFFD3E1ECL, correctBg = 0xFF2E7D32L,
            wrongBg = 0xFFC62828L, panel2 = 0xFFEEF4F9L, line = 0xFFD3E1ECL, lineHi = 0xFF8FB3D1L,
            accentText = 0xFF0D47A1L, isDark = false, artFamily = "day",
        )

        /** The themes the app offers; "stealth" is the premium one (Themes.variantCounts). */
        @JvmField
        val all = listOf(
            fallback,
            ThemeTokens(
                id = "stealth", displayName = "Stealth", sky = listOf("#05070B", "#0E131B", "#171E29"),
                accent = 0xFF8AB4F8L, onAccent = 0xFF0A1220L, onSkyDeep = 0xFFE6EDF5L, text = 0xFFE6EDF5L,
                softText = 0xFF9AA8B8L, cardBg = 0xFF1A222DL, cardBorder = 0xFF2C3746L, correctBg = 0xFF1E7B3CL,
                wrongBg = 0xFFB3261EL, panel2 = 0xFF222C39L, line = 0xFF2C3746L, lineHi = 0xFF4A5A70L,
                accentText = 0xFF8AB4F8L, isDark = true, artFamily = "night", shadow = 0x66000000L,
                artPaper = 0xFF1A222DL,
            ),
        )
    }
}
