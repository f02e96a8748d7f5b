/*
 * Renders one text item chosen by mode: modes 0 to 2 pass value and selected to other composables,
 * and any other mode shows a label, with a check mark and strong weight when value equals
 * selected.
 */
package app.drifter

import androidx.compose.runtime.Composable
import app.account.SettingsScreen
import app.schools.infoSection
import app.schools.labeledPair
import text.TextStyleDefaults
import ui.ComposeUtils
import widgets.Text

class LabelContent(private val mode: Int, private val value: String, private val selected: String) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> TitleBanner(value, selected)
            1 -> labeledPair(value, selected)
            2 -> infoSection(value, selected)
            else -> {
                // Falls back to the raw value when languageLabels has no entry for it.
                val name = SettingsScreen.languageLabels[value] ?: value
                val isSelected = value == selected
                Text(text = ComposeUtils.concat(name, if (isSelected) "  \u2713" else ""), fontWeight = if (isSelected) TextStyleDefaults.strong else TextStyleDefaults.regular)
            }
        }
    }
}
