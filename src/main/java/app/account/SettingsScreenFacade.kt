package app.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.ThemeTokens

/**
 * The name the decompiled settings files give the file facade of SettingsScreen.kt (`SettingsScreen.x`; Kotlin
 * names it SettingsScreenKt): its members the decompiled callers use, handed on to the composables and values there.
 * Calls carry the caller's composer, as compiled code passes it.
 */
object SettingsScreen {
    @JvmStatic
    val studyPlanMinutes: List<Int> get() = app.account.studyPlanMinutes

    @JvmStatic
    val languageNames: Map<String, String> get() = app.account.languageNames

    @JvmStatic
    fun optionRow(
        label: String,
        selected: Boolean,
        starred: Boolean,
        accentColor: Color,
        textColor: Color,
        selectedTextColor: Color,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = call(composer) { app.account.optionRow(label, selected, starred, accentColor, textColor, selectedTextColor, onClick) }

    /** settingsButton(label, theme, enabled = true, onClick): $default bit 2 is enabled. */
    @JvmStatic
    fun settingsButton(label: String, theme: ThemeTokens, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        call(composer) { app.account.settingsButton(label, theme, if (defaults and 4 != 0) true else enabled) { onClick() } }

    @JvmStatic
    fun languageRow(code: String, theme: ThemeTokens, onSelect: (String) -> Unit, composer: Composer, changed: Int) =
        call(composer) { app.account.languageRow(code, theme, onSelect) }

    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
