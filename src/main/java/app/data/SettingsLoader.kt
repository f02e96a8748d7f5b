/*
 * Reads, loads or resets app settings stored as string key-value rows, with the arity code picking
 * the action. Loading parses each row into AppSettings, with a fallback for each field, and
 * publishes the result to the store's state. Resetting rewrites a fixed subset of rows and patches
 * the same fields in state.
 */
package app.data


/** Reads the device id (variant 0), loads all settings (1) or resets the defaults (other). */
class SettingsLoader(private val store: SettingsStore, private val arity: Int) {

    fun run(): Any {
        return when (arity) {
            0 -> {
                val loaded = store.database.allSettingsQuery().executeAsList()
                val deviceId = loaded.find { it.key == "device_id" }?.value
                    ?: java.util.UUID.randomUUID().toString().also {
                        store.database.insertOrReplaceSetting("device_id", it)
                    }
                deviceId
            }
            1 -> {
                val all = store.database.allSettingsQuery().executeAsList()
                val settings = all.associate { it.key to it.value }
                // toBooleanStrictOrNull accepts only an exact "true" or "false". Anything else,
                // such as "TRUE" or "1", falls back to false.
                val lang = settings["lang_switch_enabled"]?.toBooleanStrictOrNull() ?: false
                val license = settings["selected_license"] ?: "PPL_A"
                val language = settings["display_language"] ?: store.ownerId
                val exam = settings["exam_mode"]?.toBooleanStrictOrNull() ?: false
                val theme = settings["selected_theme"] ?: "cirrus"
                val clock = settings["cockpit_clock_enabled"]?.toBooleanStrictOrNull() ?: false
                val clockMode = settings["cockpit_clock_mode"] ?: "today"
                val motion = settings["background_motion"] ?: "off"
                // Minutes since midnight are kept within 0 to 1439. A stored "2000" becomes 1439,
                // while a missing or non-numeric value gives 1080.
                val study = settings["study_time_minute"]?.toIntOrNull()?.coerceIn(0, 23 * 60 + 59) ?: (18 * 60)
                val reminder = settings["study_reminder_enabled"]?.toBooleanStrictOrNull() ?: false
                val calEnabled = settings["study_calendar_enabled"]?.toBooleanStrictOrNull() ?: false
                val calEventId = settings["study_calendar_event_id"] ?: ""
                val appSettings = AppSettings(lang, license, language, exam, theme, clock, clockMode, motion, study, reminder, calEnabled, calEventId)
                // Assigned outright rather than by compareAndSet, so it replaces whatever state
                // was there.
                store.state.value = appSettings
                appSettings
            }
            else -> {
                val state = store.state
                val database = store.database
                // Only seven keys are reset. The display language, background motion, reminder and
                // calendar rows keep their stored values.
                database.insertOrReplaceSetting("lang_switch_enabled", false.toString())
                database.insertOrReplaceSetting("selected_license", "PPL_A")
                database.insertOrReplaceSetting("exam_mode", false.toString())
                database.insertOrReplaceSetting("selected_theme", "cirrus")
                database.insertOrReplaceSetting("cockpit_clock_enabled", false.toString())
                database.insertOrReplaceSetting("cockpit_clock_mode", "today")
                database.insertOrReplaceSetting("study_time_minute", (18 * 60).toString())
                // Uses the same compareAndSet retry as the writers and changes only the reset
                // fields in state.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(
                            languageSwitchEnabled = false,
                            selectedLicense = "PPL_A",
                            examMode = false,
                            selectedTheme = "cirrus",
                            cockpitClockEnabled = false,
                            cockpitClockMode = "today",
                            studyTimeMinute = (18 * 60)
                        ))) break
                }
                Unit
            }
        }
    }
}
