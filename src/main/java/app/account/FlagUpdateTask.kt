package app.account

import app.startup.SessionManager

/**
 * Stores an on/off setting through the session's settings store; [variant] selects the setting.
 */
class FlagUpdateTask(
    private val sessionManager: SessionManager,
    private val enabled: Boolean,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        val settings = sessionManager.settings
        // Any variant other than 0 or 1, negative ones included, sets reminders.
        when (variant) {
            0 -> settings.setSoundEnabled(enabled)
            1 -> settings.setVibrationEnabled(enabled)
            else -> settings.setRemindersEnabled(enabled)
        }
    }
}
