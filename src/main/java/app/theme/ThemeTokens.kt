package app.theme

/**
 * The defaults apply only when a value is omitted. Data-class equality still compares them, and
 * sky may contain null entries.
 */
data class ThemeTokens(
    val id: String,
    val displayName: String,
    val sky: List<String?>,
    val accent: Long,
    val onAccent: Long,
    val onSkyDeep: Long,
    val text: Long,
    val softText: Long,
    val cardBg: Long,
    val cardBorder: Long,
    val correctBg: Long,
    val wrongBg: Long,
    val warningBg: Long = 0xFFAD640FL,
    val panel2: Long,
    val line: Long,
    val lineHi: Long,
    val accentText: Long,
    val onState: Long = 0xFFFFFFFFL,
    val isDark: Boolean,
    val artFamily: String,
    val shadow: Long = 0x1F0A2538L,
    val isFlat: Boolean = false,
    val artPaper: Long = 0xFFFFFFFFL,
)
