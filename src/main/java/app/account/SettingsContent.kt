/*
 * Renders the settings sections as ColumnScope extension composables, each reading the current
 * AppSettings (or, for themes, GameState and entitlement state) from Compose State and drawing
 * chips or switches from it. A tap never changes a selection locally. It launches a coroutine in
 * the passed scope that calls the matching SessionManager setter, and the new choice shows only
 * once the settings State changes and the section recomposes. Chips go through optionRow inside
 * FlowRows with 8 dp gaps, switches share one colour scheme built from ThemeTokens, and all text
 * these functions draw themselves comes from the strings lookup by key.
 */
package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.AppSettings
import app.entitlement.EntitlementState
import app.startup.SessionManager
import app.theme.ThemeTokens
import app.theme.Themes
import aviation.trainer.domain.GameState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Licence and radio licence pickers with their hints and notes. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.LicenseSettings(
    strings: (String) -> String,
    colors: ThemeTokens,
    scope: CoroutineScope,
    session: SessionManager,
    settings: State<AppSettings>,
) {
    // Theme colour tokens are converted to Int and wrapped in Color(Int), which reads the value as
    // packed ARGB; every colour in these sections is built the same way.
    Text(
        strings("settings.licenseHint"),
        modifier = Modifier.padding(bottom = 10.dp),
        color = Color(colors.softText.toInt()),
        style = MaterialTheme.typography.bodySmall,
    )
    // FlowRow wraps chips onto new lines when they run out of width, keeping 8 dp between chips
    // both across and down.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each entry pairs a stored licence key with a string key; the chip shows the looked-up
        // label and is marked selected when the key equals selectedLicense. The third argument to
        // optionRow is true for every key outside pplLicenses.
        for ((key, labelKey) in licenseOptions) {
            val label = strings(labelKey)
            // The click handler only launches session.setLicense(key), so the highlighted chip
            // moves only after the saved setting comes back through the settings State.
            optionRow(
                label,
                settings.value.selectedLicense == key,
                key !in pplLicenses,
                Color(colors.accent.toInt()),
                Color(colors.text.toInt()),
                Color(colors.cardBg.toInt()),
                { scope.launch { session.setLicense(key) } },
            )
        }
    }
    Spacer(Modifier.height(18.dp))
    Text(
        strings("settings.radioLicense"),
        color = Color(colors.text.toInt()),
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodyMedium,
    )
    Text(
        strings("settings.radioLicenseHint"),
        modifier = Modifier.padding(top = 4.dp, bottom = 10.dp),
        color = Color(colors.softText.toInt()),
        style = MaterialTheme.typography.bodySmall,
    )
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Radio licence chips pass false as the third argument and save through setRadioLicense,
        // while their selected state is checked against selectedLicense.
        for ((key, labelKey) in bzfLicenses) {
            val label = strings(labelKey)
            optionRow(
                label,
                settings.value.selectedLicense == key,
                false,
                Color(colors.accent.toInt()),
                Color(colors.text.toInt()),
                Color(colors.cardBg.toInt()),
                { scope.launch { session.setRadioLicense(key) } },
            )
        }
    }
    // The source note and disclaimer sit directly under the radio chips, with 10 dp and then 4 dp
    // above them.
    Text(
        strings("radio.sourceNote"),
        modifier = Modifier.padding(top = 10.dp),
        color = Color(colors.softText.toInt()),
        style = MaterialTheme.typography.bodySmall,
    )
    Text(
        strings("radio.disclaimer"),
        modifier = Modifier.padding(top = 4.dp),
        color = Color(colors.softText.toInt()),
        style = MaterialTheme.typography.bodySmall,
    )
}

/** Display language chips, second language picker and the language switch. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.LanguageSettings(
    strings: (String) -> String,
    colors: ThemeTokens,
    scope: CoroutineScope,
    session: SessionManager,
    settings: State<AppSettings>,
) {
    Text(
        strings("settings.displayLanguage"),
        modifier = Modifier.padding(bottom = 8.dp),
        color = Color(colors.text.toInt()),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium,
    )
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The choice row content is built from this section's colours, scope, session and settings
        // plus the value 1, then invoked with this FlowRow as receiver so its chips get the same 8
        // dp spacing.
        ChoiceRowContent(colors, scope, session, settings, 1).invoke(this, currentComposer, 0)
    }
    Spacer(Modifier.height(10.dp))
    // The picker receives the current display language and reports each choice, which is saved
    // through the session off the composition.
    languageRow(
        settings.value.displayLanguage,
        colors,
        { language -> scope.launch { session.setLanguage(language) } },
    )
    Spacer(Modifier.height(16.dp))
    // Title and hint take all the width left over through weight(1f), which pushes the Switch to
    // the row's end; the exam mode and clock rows use the same layout.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(
                strings("settings.langSwitchTitle"),
                color = Color(colors.text.toInt()),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                strings("settings.langSwitchHint"),
                color = Color(colors.softText.toInt()),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The switch shows the stored flag and saves a toggle through setLanguageSwitch. Using the
        // title as its contentDescription lets accessibility services announce what it controls,
        // and the unchecked border uses softText at 60 percent alpha.
        Switch(
            checked = settings.value.languageSwitchEnabled,
            onCheckedChange = { enabled -> scope.launch { session.setLanguageSwitch(enabled) } },
            modifier = Modifier.semantics { contentDescription = strings("settings.langSwitchTitle") },
            colors = SwitchDefaults.colors(
                checkedTrackColor = Color(colors.accent.toInt()),
                uncheckedThumbColor = Color(colors.softText.toInt()),
                uncheckedTrackColor = Color(colors.line.toInt()),
                uncheckedBorderColor = Color(colors.softText.toInt()).copy(alpha = 0.6f),
            ),
        )
    }
}

/** Exam mode switch with its hint. */
@Composable
internal fun ColumnScope.ExamModeSettings(
    strings: (String) -> String,
    colors: ThemeTokens,
    scope: CoroutineScope,
    session: SessionManager,
    settings: State<AppSettings>,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(
                strings("mode.exam"),
                color = Color(colors.text.toInt()),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                strings("settings.modeHint"),
                color = Color(colors.softText.toInt()),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Toggling only launches setExamMode; the switch flips once examMode changes in the
        // settings State.
        Switch(
            checked = settings.value.examMode,
            onCheckedChange = { enabled -> scope.launch { session.setExamMode(enabled) } },
            modifier = Modifier.semantics { contentDescription = strings("mode.exam") },
            colors = SwitchDefaults.colors(
                checkedTrackColor = Color(colors.accent.toInt()),
                uncheckedThumbColor = Color(colors.softText.toInt()),
                uncheckedTrackColor = Color(colors.line.toInt()),
                uncheckedBorderColor = Color(colors.softText.toInt()).copy(alpha = 0.6f),
            ),
        )
    }
}

/** Clock switch; the clock mode chips only show while the clock is on. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.ClockSettings(
    strings: (String) -> String,
    colors: ThemeTokens,
    scope: CoroutineScope,
    session: SessionManager,
    settings: State<AppSettings>,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(
                strings("settings.clockTitle"),
                color = Color(colors.text.toInt()),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                strings("settings.clockHint"),
                color = Color(colors.softText.toInt()),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Switch(
            checked = settings.value.cockpitClockEnabled,
            onCheckedChange = { enabled -> scope.launch { session.setClockEnabled(enabled) } },
            modifier = Modifier.semantics { contentDescription = strings("settings.clockTitle") },
            colors = SwitchDefaults.colors(
                checkedTrackColor = Color(colors.accent.toInt()),
                uncheckedThumbColor = Color(colors.softText.toInt()),
                uncheckedTrackColor = Color(colors.line.toInt()),
                uncheckedBorderColor = Color(colors.softText.toInt()).copy(alpha = 0.6f),
            ),
        )
    }
    // Reading cockpitClockEnabled here makes the mode chips appear or vanish on the next
    // recomposition after the saved flag changes.
    if (settings.value.cockpitClockEnabled) {
        Spacer(Modifier.height(12.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys are compared with cockpitClockMode, so a stored mode other than "today" or
            // "countdown" leaves both chips unselected.
            val clockModes = listOf(
                "today" to strings("clock.todayMode"),
                "countdown" to strings("clock.countdownMode"),
            )
            for ((key, label) in clockModes) {
                optionRow(
                    label,
                    settings.value.cockpitClockMode == key,
                    false,
                    Color(colors.accent.toInt()),
                    Color(colors.text.toInt()),
                    Color(colors.cardBg.toInt()),
                    { scope.launch { session.setClockMode(key) } },
                )
            }
        }
    }
}

/** Motion option chips with their hint. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.MotionSettings(
    strings: (String) -> String,
    colors: ThemeTokens,
    scope: CoroutineScope,
    session: SessionManager,
    settings: State<AppSettings>,
) {
    Text(
        strings("settings.motionHint"),
        modifier = Modifier.padding(bottom = 10.dp),
        color = Color(colors.softText.toInt()),
        style = MaterialTheme.typography.bodySmall,
    )
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each key is compared with backgroundMotion, so a chip is highlighted only when the
        // stored value matches one of the motionOptions keys.
        for ((key, labelKey) in motionOptions) {
            val label = strings(labelKey)
            optionRow(
                label,
                settings.value.backgroundMotion == key,
                false,
                Color(colors.accent.toInt()),
                Color(colors.text.toInt()),
                Color(colors.cardBg.toInt()),
                { scope.launch { session.setMotion(key) } },
            )
        }
    }
}

/** Theme grid, three cards per row; premium themes stay locked until unlocked. */
@Composable
internal fun ColumnScope.ThemeSettings(
    scope: CoroutineScope,
    session: SessionManager,
    strings: (String) -> String,
    colors: ThemeTokens,
    gameState: State<GameState>,
) {
    // Remembered across recompositions. This function only ever sets it to true, when a locked
    // card is tapped.
    val showLockedHint = remember { mutableStateOf(false) }
    // Without an entitlement source, fall back to a default (locked) state.
    val entitlementFlow = session.entitlementRepository?.state
        ?: remember { MutableStateFlow(EntitlementState()) }
    // collectAsState subscribes to the entitlement flow, so gaining full access recomposes the
    // grid. For example, hasFullAccess false with "theme-stealth" in unlockedBadgeIds still yields
    // true, which unlocks every theme at once.
    val themesUnlocked = entitlementFlow.collectAsState().value.hasFullAccess ||
        gameState.value.unlockedBadgeIds.contains("theme-stealth")
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // chunked(3) splits the theme list into rows of at most three; with seven themes the rows
        // hold 3, 3 and 1.
        for (row in ThemeTokens.all.chunked(3)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (theme in row) {
                    // A theme is locked only when its id is a key of Themes.variantCounts and neither the
                    // entitlement nor the "theme-stealth" unlock applies; every other theme can
                    // always be picked.
                    val locked = Themes.variantCounts.keys.contains(theme.id) && !themesUnlocked
                    // Selection compares ids with the active ThemeTokens passed in as colors, not
                    // with a stored setting.
                    val selected = theme.id == colors.id
                    lockableRow(
                        theme,
                        selected,
                        {
                            // A locked card saves nothing and only raises the hint flag; an
                            // unlocked card launches setTheme with its id.
                            if (locked) {
                                showLockedHint.value = true
                            } else {
                                scope.launch { session.setTheme(theme.id) }
                            }
                        },
                        Modifier.weight(1f),
                        locked,
                    )
                }
                // Pad short rows so cards keep the same width.
                repeat(3 - row.size) {
                    // In the 3, 3, 1 example the last row gets two weighted spacers, so its single
                    // card stays one third of the row wide.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
        // Checking themesUnlocked again hides the hint once access arrives, even though the flag
        // itself stays true.
        if (showLockedHint.value && !themesUnlocked) {
            Text(
                strings("settings.themeLocked"),
                color = Color(colors.accent.toInt()),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
