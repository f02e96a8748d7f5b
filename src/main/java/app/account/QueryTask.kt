package app.account

import app.startup.SessionManager

/**
 * Stores a text setting through the session's settings store; [variant] selects the setting.
 */
class QueryTask(
    private val sessionManager: SessionManager,
    private val value: String,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        val settings = sessionManager.settings
        // Variants 0 and 1 both set the language, and 2 and 3 the region. Any value outside 0..4
        // sets the display name.
        when (variant) {
            0, 1 -> settings.setLanguage(value)
            2, 3 -> settings.setRegion(value)
            4 -> settings.setAircraftType(value)
            else -> settings.setDisplayName(value)
        }
    }
}
