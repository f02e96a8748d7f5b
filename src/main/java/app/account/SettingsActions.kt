package app.account

import app.data.PreferenceUpdateCoroutine
import app.data.SettingWriter
import app.data.SettingsStore
import app.startup.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// The settings writes the settings sections call on the session (SettingsContent.kt, SettingsScreen.kt).
// Each stores one key in the settings table and publishes the changed AppSettings; the bodies are
// the first commit's PreferenceUpdateCoroutine (string settings, kinds 0-4) and SettingWriter
// (boolean settings, variants 0-3), run off the main thread.

@Suppress("UNCHECKED_CAST")
private suspend fun SettingsStore.storeString(value: String, kind: Int) {
    withContext(Dispatchers.IO, PreferenceUpdateCoroutine(this, value, null, value, kind) as suspend CoroutineScope.() -> Any?)
}

private suspend fun SettingsStore.storeBoolean(enabled: Boolean, variant: Int) {
    withContext(Dispatchers.IO) { SettingWriter(variant, this@storeBoolean, enabled.toString(), enabled).run() }
}

suspend fun SessionManager.setLicense(license: String) = settingsStore.storeString(license, 3)

/** AppSettings keeps one licence; a radio licence (BZF_I, BZF_II, AZF) is stored as the selected licence. */
suspend fun SessionManager.setRadioLicense(license: String) = settingsStore.storeString(license, 3)

suspend fun SessionManager.setLanguage(language: String) = settingsStore.storeString(language, 2)

suspend fun SessionManager.setMotion(motion: String) = settingsStore.storeString(motion, 0)

suspend fun SessionManager.setClockMode(mode: String) = settingsStore.storeString(mode, 1)

suspend fun SessionManager.setTheme(themeId: String) = settingsStore.storeString(themeId, 4)

suspend fun SessionManager.setClockEnabled(enabled: Boolean) = settingsStore.storeBoolean(enabled, 0)

suspend fun SessionManager.setExamMode(enabled: Boolean) = settingsStore.storeBoolean(enabled, 1)

suspend fun SessionManager.setLanguageSwitch(enabled: Boolean) = settingsStore.storeBoolean(enabled, 2)

suspend fun SessionManager.setReminderEnabled(enabled: Boolean) = settingsStore.storeBoolean(enabled, 3)

/** The daily study time in minutes after midnight (0..1439), stored like SettingsLoader reads it. */
suspend fun SessionManager.setStudyTime(minuteOfDay: Int) = withContext(Dispatchers.IO) {
    val minute = minuteOfDay.coerceIn(0, 23 * 60 + 59)
    settingsStore.database.insertOrReplaceSetting("study_time_minute", minute.toString())
    settingsStore.state.update { it.copy(studyTimeMinute = minute) }
}

/** The daily study goal in minutes (the study plan's chips), kept in the player's game state. */
suspend fun SessionManager.setDailyGoal(minutes: Int) = repository.update { it.copy(dailyGoalXp = minutes) }
