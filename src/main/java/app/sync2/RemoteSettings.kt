/*
 * Maps the signed-in user's user_settings row to and from the local settings. load selects the row
 * matching the current user id and overlays its eight fields on the current local settings. save
 * upserts a row built from the given settings. Both look up the user id on every call, so neither
 * works while signed out.
 */
package app.sync2

import app.data.AppSettings
import app.data.SettingsStore
import aviation.trainer.data.remote.SettingsRow
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest

/** The signed-in user's settings row (user_settings) read as and written from the local settings. */
class RemoteSettings(private val client: SupabaseClient, private val settings: SettingsStore) {
    /**
     * Throws IllegalStateException when no user is signed in, and load and save pass that on to
     * their caller.
     */
    private fun userId() = client.auth.currentUserOrNull()?.id ?: error("settings sync: not signed in")

    /** Null when the user has no row yet; the fields the row lacks keep their local values. */
    suspend fun load(): AppSettings? {
        val row = client.postgrest.from("user_settings")
            .select { filter { eq("user_id", userId()) } }
            .decodeSingleOrNull<SettingsRow>() ?: return null
        return settings.stateFlow.value.copy(
            selectedTheme = row.theme,
            displayLanguage = row.displayLanguage,
            selectedLicense = row.selectedLicense,
            examMode = row.examMode,
            languageSwitchEnabled = row.langSwitchEnabled,
            cockpitClockEnabled = row.cockpitClockEnabled,
            cockpitClockMode = row.cockpitClockMode,
            studyTimeMinute = row.studyTimeMinute,
        )
    }

    /**
     * Sends all eight fields each time, so the remote row reflects page in full.
     */
    suspend fun save(page: AppSettings) {
        client.postgrest.from("user_settings").upsert(
            SettingsRow(
                userId(),
                page.selectedTheme,
                page.displayLanguage,
                page.selectedLicense,
                page.examMode,
                page.languageSwitchEnabled,
                page.cockpitClockEnabled,
                page.cockpitClockMode,
                page.studyTimeMinute,
            ),
        )
    }
}
