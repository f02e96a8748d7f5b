/*
 * Renders one group of selectable option rows inside a flow row. Kind 0 lists the study-plan
 * minute values and any other kind lists the supported language codes. Each row reads the current
 * selection from the shared state and takes its colours from the theme tokens. Its click handler
 * is kept in the composer and rebuilt only when the scope, the session manager or the row's value
 * changes.
 */
package app.account

import aviation.trainer.domain.GameState
import aviation.trainer.domain.Question
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.data.AppSettings
import app.theme.ThemeTokens
import app.startup.SessionManager
import kotlinx.coroutines.CoroutineScope

/** Option rows of the settings screen: kind 0 lists study-plan minutes, any other kind lists languages. */
class ChoiceRowContent(
    val metrics: ThemeTokens,
    val scope: CoroutineScope,
    val onSelect: SessionManager,
    val gameStateFlow: State<*>,
    val kind: Int,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(p1: FlowRowScope, composer: Composer, changed: Int) {
        // When the change flags show no changed inputs and the composer may skip, the group is
        // skipped and the rows emitted last time stay as they are.
        if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (this.kind == 0) {
            val choiceMinutes = SettingsScreen.studyPlanMinutes
            val scope = this.scope
            val onSelect = this.onSelect
            for (element in choiceMinutes) {
                val minutes = element
                val label = "$minutes min"
                // For kind 0 the shared state must hold a GameState. For example, minutes 20
                // against a dailyGoalXp of 20 marks that row selected. Any other state type throws
                // a ClassCastException.
                val isSelected = (gameStateFlow.value as GameState).dailyGoalXp == minutes
                val accentColor = Color(this.metrics.accent.toInt())
                val textColor = Color(this.metrics.text.toInt())
                val onAccentColor = Color(this.metrics.onAccent.toInt())
                // The non-short-circuit or makes all three change checks run on every pass, so the
                // composer uses the same slots each time.
                val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(onSelect) or composer.changed(minutes)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, as on first composition.
                if (inputsChanged || onClick === Composer.Empty) {
                    onClick = app.cash.sqldelight.driver.android.b_2(scope, onSelect, minutes, 2)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                SettingsScreen.optionRow(label, isSelected, false, accentColor, textColor, onAccentColor, onClick as () -> Unit, composer, 384)
            }
        } else {
            val choiceLanguages = Question.SUPPORTED_LANGUAGES
            val scope = this.scope
            val onSelect = this.onSelect
            for (element in choiceLanguages) {
                val code = element
                var label = SettingsScreen.languageNames[code]
                // Codes missing from languageNames fall back to the raw code as their label.
                if (label == null) {
                    label = code
                }
                // Here the same state must hold AppSettings instead, so the kind has to match what
                // the state carries.
                val isSelected = (gameStateFlow.value as AppSettings).displayLanguage == code
                val accentColor = Color(this.metrics.accent.toInt())
                val textColor = Color(this.metrics.text.toInt())
                val onAccentColor = Color(this.metrics.onAccent.toInt())
                val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(onSelect) or composer.changed(code)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    onClick = ChoiceSelectAction(scope, onSelect, code, 4)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                SettingsScreen.optionRow(label, isSelected, false, accentColor, textColor, onAccentColor, onClick as () -> Unit, composer, 384)
            }
        }
    }
}
