/*
 * Builds the settings screen in Jetpack Compose as a scrolling column of titled sections over a
 * vertical theme gradient. Each section reads the app session's settings store and game-state
 * repository as Compose state and receives the shared translator, theme and coroutine scope.
 * Dialogs are driven by boolean MutableState flags: section content sets them, dismiss or confirm
 * callbacks clear them, and each dialog is composed after the main content only while its flag is
 * true. The top-level lists and maps pair stored codes with translation keys or native names for
 * the option rows and the language picker. bzfLicenses is checked against radioLicenseCodes when
 * it is first initialised.
 */
package app.account

import android.text.format.DateFormat
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import account.ui.SettingsScreenLambda
import app.core.PasswordSetupForm as confirmDialog
import app.util.isReservedEmail
import app.i18n.allLanguages
import app.model.AuthState
import app.model.AuthenticatedState
import app.model.LoggedOutState as SignedOutState
import app.model.LicenseTypes.BZF_LICENSES as radioLicenseCodes
import aviation.trainer.ui.rememberAppServices
import aviation.trainer.ui.rememberTranslator
import app.theme.ThemeTokens
import app.core.ui.LocalAppTheme as LocalTheme
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Question
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import stand.ColumnScopeBox
import stand.Composers
import stand.ScopeBox
import stand.StateBox
import stand.StateView

/**
 * Puts a title above the caller's content inside a plain Column, so the content lambda runs in
 * that Column's ColumnScope and stacks directly under the label. The theme stores colours as
 * numbers that are converted with toInt() and passed to Color(Int), which reads them as packed
 * ARGB.
 */
@Composable
fun sectionHeader(label: String, content: @Composable ColumnScope.() -> Unit) {
    val theme = LocalTheme.current
    Column {
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 8.dp),
            color = Color(theme.text.toInt()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        content()
    }
}

/**
 * Composes the sections in a fixed order inside one scrolling column. onBack is wired only to the
 * back icon. onAccountChanged is handed to the account section and is also called when the account
 * dialog confirms.
 */
@Composable
fun settingsScreen(onBack: () -> Unit, onAccountChanged: () -> Unit) {
    val theme = LocalTheme.current
    val appSession = rememberAppServices()
    val strings = rememberTranslator()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The data section receives this flag so it can open the reset dialog. Dismissing, or the
    // confirm and dismiss buttons, set it back to false, which removes the dialog from
    // composition.
    val showResetDialog = remember { mutableStateOf(false) }
    val showAccountDialog = remember { mutableStateOf(false) }
    // collectAsState on a StateFlow starts from the flow's current value and recomposes readers on
    // every emission. The State object itself is passed down, so children read the latest settings
    // when they recompose.
    val settings = appSession.settingsStore.stateFlow.collectAsState()
    // Without an about source, a default AppInfo is displayed (the session has no about source).
    val appInfo = remember { MutableStateFlow(AppInfo()) }.collectAsState()
    // remember keeps a single filtered flow instance, so collection is not restarted on each
    // recomposition. GameState() is shown until the first non-null emission. Because nulls are
    // filtered out, a later null leaves the previous value in place.
    val gameState = remember { appSession.repository.stateFlow.filterNotNull() }.collectAsState(initial = GameState())
    // Keyed on Unit, so the profile load starts once when the screen enters composition and does
    // not run again on recomposition. It is cancelled if the screen leaves composition first.
    LaunchedEffect(Unit) {
        appSession.loadProfile()
    }
    // The colors need at least two entries, because colors[1] is read directly. The gradient
    // runs from the first colour through the second to the last one. With exactly two entries, the
    // last colour is colors[1] again.
    val backgroundColors = listOf(theme.colors[0], theme.colors[1], theme.colors.last()).map { Color(it.toInt()) }
    // The gradient Box fills the screen, and the header row and scrolling sections are drawn on
    // top of it.
    Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(backgroundColors))) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    backIcon(strings, theme)
                }
                Text(
                    text = strings("settings.title"),
                    color = Color(theme.text.toInt()),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // verticalScroll comes before padding, so the horizontal padding applies to the
            // scrolled content rather than shrinking the scroll viewport. spacedBy puts 20dp
            // between consecutive sections.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                sectionHeader(strings("settings.license")) {
                    LicenseSettings(strings, theme, scope, appSession, settings)
                }
                sectionHeader(strings("settings.language")) {
                    LanguageSettings(strings, theme, scope, appSession, settings)
                }
                sectionHeader(strings("settings.mode")) {
                    ExamModeSettings(strings, theme, scope, appSession, settings)
                }
                // The study plan and account sections build their own headers, so unlike the other
                // sections they are not wrapped in sectionHeader here.
                studyPlanSection(theme)
                sectionHeader(strings("settings.clock")) {
                    ClockSettings(strings, theme, scope, appSession, settings)
                }
                sectionHeader(strings("settings.motion")) {
                    MotionSettings(strings, theme, scope, appSession, settings)
                }
                // When the session has no auth repository, this composes nothing and the next
                // section follows directly.
                accountSettings(theme, onAccountChanged)
                sectionHeader(strings("settings.theme")) {
                    ThemeSettings(scope, appSession, strings, theme, gameState)
                }
                sectionHeader(strings("settings.data")) {
                    dataContent(appSession, strings, theme, showResetDialog)
                }
                sectionHeader(strings("settings.about")) {
                    aboutContent(strings, theme, appInfo, context)
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
    // The dialogs are declared after the Box. Each stays in composition only while its flag is
    // true, and onDismissRequest clears that flag.
    if (showResetDialog.value) {
        AlertDialog(
            onDismissRequest = { showResetDialog.value = false },
            confirmButton = { resetConfirmButton(scope, appSession, strings, theme, showResetDialog) },
            dismissButton = { resetDismissButton(strings, showResetDialog) },
            title = { resetDialogTitle(strings) },
            text = { resetDialogText(strings) },
        )
    }
    if (showAccountDialog.value) {
        accountDialog(
            theme,
            onDismiss = { showAccountDialog.value = false },
            onConfirmed = {
                showAccountDialog.value = false
                onAccountChanged()
            },
        )
    }
}

/**
 * Minute values in ascending order, from 10 to 60.
 */
val studyPlanMinutes = listOf(10, 20, 30, 45, 60)

/**
 * Fetches its own session, translator, scope, context and state instead of taking them as
 * parameters, so callers pass only the theme. The permission launcher, the pending flag and the
 * reminder sync share permissionPending. The study content reads the same flag through a StateBox.
 */
@Composable
fun studyPlanSection(theme: ThemeTokens) {
    val appSession = rememberAppServices()
    val strings = rememberTranslator()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val settings = appSession.settingsStore.stateFlow.collectAsState()
    val gameState = remember { appSession.repository.stateFlow.filterNotNull() }.collectAsState(initial = GameState())
    // Set and cleared by syncReminder and by the permission result callback. It tracks a
    // permission request that has not been answered yet.
    val permissionPending = remember { mutableStateOf(false) }
    // Launcher registration has to happen on every composition, not conditionally. The callback
    // receives whether the permission was granted and forwards it, with the current settings
    // state, to onReminderPermissionResult.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onReminderPermissionResult(granted, scope, permissionPending, appSession, context, settings)
    }
    // Runs on first composition and again whenever studyReminderEnabled flips. A change of key
    // cancels the previous run before starting a new one.
    LaunchedEffect(settings.value.studyReminderEnabled) {
        syncReminder(context, appSession, settings, permissionPending)
    }
    // Reminder time of day, stored as minutes after midnight, in the device's time format.
    val reminderTime = remember(settings.value.studyTimeMinute, context) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, (settings.value.studyTimeMinute / 60).coerceIn(0, 23))
        calendar.set(Calendar.MINUTE, (settings.value.studyTimeMinute % 60).coerceIn(0, 59))
        DateFormat.getTimeFormat(context).format(calendar.time)
    }
    // Each state wrapper is remembered and keyed on the state object it wraps, so the wrappers
    // stay the same across recompositions. The lambda is invoked with this section's ColumnScope
    // wrapped in ColumnScopeBox, the current composer, and 0 as its last argument. The
    // MutableState<Any?> cast compiles and runs because generic types are erased.
    sectionHeader(strings("settings.studyPlan")) {
        // The study card is the first commit's decompiled content lambda, handed the real values through the
        // bridge's boxes.
        SettingsScreenContent(
            jd.l_2 { strings(it as String) }, theme, remember(settings) { StateBox(StateView(settings)) },
            remember(gameState) { StateBox(StateView(gameState)) }, context, remember(scope) { ScopeBox(scope) }, appSession,
            reminderTime, permissionLauncher, remember(permissionPending) { StateBox(permissionPending as MutableState<Any?>) },
        ).invoke(ColumnScopeBox(this), Composers.wrap(currentComposer), 0)
    }
}

/**
 * A disabled button halves every alpha: the text falls to 0.5 and the border to 0.6 × 0.5 = 0.3.
 * clickable(enabled = false) ignores taps, so onClick never runs while disabled.
 */
@Composable
fun settingsButton(label: String, theme: ThemeTokens, enabled: Boolean = true, onClick: () -> Unit) {
    val alpha = if (enabled) 1.0f else 0.5f
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .border(1.dp, Color(theme.accent.toInt()).copy(alpha = 0.6f * alpha), CircleShape)
            .clickable(enabled = enabled, role = Role.Button) { onClick() }
            .padding(horizontal = 14.dp, vertical = 9.dp),
    ) {
        Text(
            text = label,
            color = Color(theme.text.toInt()).copy(alpha = alpha),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * clip(CircleShape) comes before background, so the rectangular accent fill is cut to the pill
 * outline. The label is always white, whatever the theme's text colour.
 */
@Composable
fun primaryButton(label: String, onClick: () -> Unit) {
    val theme = LocalTheme.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(CircleShape)
            .background(Color(theme.accent.toInt()), RectangleShape)
            .clickable { onClick() }
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = label, color = Color.White, fontWeight = FontWeight.Bold)
    }
}

/**
 * Returns without drawing anything when the session has no auth repository. When the user is not
 * authenticated, it shows only the sign-in content and returns early, so every remembered value
 * below exists only while signed in and starts fresh after each new sign-in.
 */
@Composable
fun accountSettings(theme: ThemeTokens, onAccountChanged: () -> Unit) {
    val appSession = rememberAppServices()
    val client = appSession.authRepository ?: return
    val authState by client.authState.collectAsState()
    val strings = rememberTranslator()
    val scope = rememberCoroutineScope()
    val showLogin = remember { mutableStateOf(false) }
    if (authState !is AuthenticatedState) {
        sectionHeader(strings("settings.account")) {
            accountSignInContent(strings, theme, onAccountChanged, showLogin)
        }
        return
    }
    // Incrementing this counter restarts the LaunchedEffect below, which reloads linked providers,
    // devices and device state. It is passed to the children that change account data, and to the
    // sign-out close callback.
    val refreshTick = remember { mutableStateOf(0) }
    // Held as List<Any> and filled by loadAccountDetails. The list starts empty until the first
    // load completes.
    val linkedProviders = remember { mutableStateOf<List<Any>>(emptyList()) }
    val devices = remember { mutableStateOf<List<Any>>(emptyList()) }
    // The answer of registering this device (null until it comes; LimitExceeded shows the limit notice).
    val deviceState = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(refreshTick.value) {
        loadAccountDetails(appSession, client, linkedProviders, devices, deviceState)
    }
    val showPasswordDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // While a delete request runs, this flag makes the delete dialog ignore outside dismissal (see
    // its onDismissRequest).
    val deleting = remember { mutableStateOf(false) }
    val deleteError = remember { mutableStateOf<String?>(null) }
    val signedIn = authState as? AuthenticatedState
    // Accounts signed in through an external provider do not get the login-methods section.
    val usesExternalLogin = signedIn != null && isExternalLogin(signedIn.provider)
    val showSignOutDialog = remember { mutableStateOf(false) }
    val showSessionsDialog = remember { mutableStateOf(false) }
    val sessionsBusy = remember { mutableStateOf(false) }
    sectionHeader(strings("settings.account")) {
        // The first argument is true only when the user has an email and isReservedEmail accepts
        // it. A null email yields null, and null == true is false.
        accountOverview(
            signedIn?.user?.email?.let { isReservedEmail(it) } == true, strings, theme, appSession, scope, client, showSignOutDialog, refreshTick, sessionsBusy,
            showSessionsDialog,
        )
    }
    if (!usesExternalLogin) {
        sectionHeader(strings("settings.loginMethods")) {
            loginMethodsContent(scope, strings, client, theme, linkedProviders, refreshTick, showPasswordDialog)
        }
    }
    sectionHeader(strings("settings.devices")) {
        devicesContent(strings, theme, deviceState, devices, scope, appSession, refreshTick)
    }
    sectionHeader(strings("settings.deleteAccount")) {
        deleteAccountContent(strings, theme, deleteError, showDeleteDialog)
    }
    // Each dialog below is composed only while its flag is true. The delete, sign-out and sessions
    // flags are set from inside the section content above.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { if (!deleting.value) showDeleteDialog.value = false },
            confirmButton = {
                deleteAccountConfirmButton(
                    scope, client, appSession, strings, deleting, deleteError, showLogin, showDeleteDialog, theme,
                )
            },
            dismissButton = { deleteAccountDismissButton(deleting, showDeleteDialog, strings) },
            title = { deleteAccountTitle(strings) },
            // The dialog's text is the first commit's decompiled body (SettingsScreenLambda kind 9).
            text = {
                SettingsScreenLambda(jd.l_2 { strings(it as String) }, theme, StateBox(deleteError as MutableState<Any?>), 9)
                    .invoke(Composers.wrap(currentComposer), 0)
            },
        )
    }
    // Called with false and two callbacks. Closing goes through closeSignOutDialog, which also
    // receives refreshTick. Confirming calls signOut, which receives onAccountChanged so the
    // caller hears about the change.
    if (showSignOutDialog.value) {
        confirmDialog(
            false,
            { closeSignOutDialog(showSignOutDialog, refreshTick) },
            { signOut(scope, showSignOutDialog, client, appSession, onAccountChanged) },
        )
    }
    if (showSessionsDialog.value) {
        AlertDialog(
            onDismissRequest = { showSessionsDialog.value = false },
            confirmButton = {
                sessionsConfirmButton(scope, client, appSession, showSessionsDialog, sessionsBusy, strings)
            },
            dismissButton = { sessionsDismissButton(strings, showSessionsDialog) },
            title = { sessionsDialogTitle(strings) },
            text = { sessionsDialogText(strings) },
        )
    }
    // The two text states are remembered inside this branch, so they are discarded when the dialog
    // closes and start empty the next time it opens.
    if (showPasswordDialog.value) {
        val password = remember { mutableStateOf("") }
        val passwordConfirmation = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showPasswordDialog.value = false },
            confirmButton = {
                passwordConfirmButton(
                    scope, appSession, password, passwordConfirmation, refreshTick, showPasswordDialog, strings,
                )
            },
            dismissButton = { passwordDismissButton(strings, showPasswordDialog) },
            title = { passwordDialogTitle(strings) },
            text = { passwordFields(password, strings, passwordConfirmation) },
        )
    }
}

/**
 * The two PPL codes, which are a subset of the codes listed in licenseOptions.
 */
val pplLicenses = setOf("PPL_A", "PPL_H")

/**
 * Pairs each licence code with the translation key for its label, in display order.
 */
val licenseOptions = listOf(
    "PPL_A" to "license.ppl_a",
    "PPL_H" to "license.ppl_h",
    "SPL" to "license.spl",
    "BPLG" to "license.bplg",
    "BPLH" to "license.bplh",
    "GPL" to "license.gpl",
)

/**
 * Works even without an auth repository: a remembered flow holding SignedOutState stands in, so
 * collectAsState always has a source. canConfirm requires both a signed-in state and a pending
 * login. canSignIn requires a client and no signed-in state.
 */
@Composable
fun accountDialog(theme: ThemeTokens, onDismiss: () -> Unit, onConfirmed: () -> Unit) {
    val appSession = rememberAppServices()
    val client = appSession.authRepository
    val strings = rememberTranslator()
    val scope = rememberCoroutineScope()
    // The session keeps no pending login.
    val pendingLogin: String? = null
    val authState by (client?.authState ?: remember { MutableStateFlow<AuthState>(SignedOutState) }).collectAsState()
    val canConfirm = authState is AuthenticatedState && pendingLogin != null
    val canSignIn = client != null && authState !is AuthenticatedState
    val input = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The dialog cannot be dismissed from outside while busy is true, so an in-flight request
    // keeps it on screen.
    AlertDialog(
        onDismissRequest = { if (!busy.value) onDismiss() },
        confirmButton = {
            accountDialogConfirmButton(scope, appSession, strings, pendingLogin, busy, input, error, canConfirm)
        },
        dismissButton = { accountDialogDismissButton(onDismiss, busy, strings) },
        title = { accountDialogTitle(strings) },
        text = { accountDialogBody(canConfirm, strings, theme, canSignIn, onConfirmed, busy, input, error) },
    )
}

/**
 * A selected row is filled with the accent colour and drawn with a zero-width border. An
 * unselected row is transparent with a 1dp border at 60% accent alpha. starred appends two spaces
 * and a star to the label.
 */
@Composable
fun optionRow(
    label: String,
    selected: Boolean,
    starred: Boolean,
    accentColor: Color,
    textColor: Color,
    selectedTextColor: Color,
    onClick: () -> Unit
) {
    val background = if (selected) accentColor else Color.Transparent
    val contentColor = if (selected) selectedTextColor else textColor
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(background, RectangleShape)
            .border(if (selected) 0.dp else 1.dp, accentColor.copy(alpha = 0.6f), CircleShape)
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 9.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = if (starred) "$label  ★" else label,
            color = contentColor,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * Draws a preview tile for one theme using that theme's colors[1], so its colour list needs at
 * least two entries. A locked tile drops to 55% alpha and shows a lock in the top-end corner, but
 * it stays clickable, leaving onClick to decide what happens. Selection is shown by a 3dp border
 * instead of 1dp.
 */
@Composable
fun lockableRow(
    theme: ThemeTokens,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    locked: Boolean
) {
    val borderWidth = if (selected) 3.dp else 1.dp
    Box(
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color(theme.colors[1].toInt()).copy(alpha = if (locked) 0.55f else 1.0f), RectangleShape)
            .border(borderWidth, Color(theme.accent.toInt()), RoundedCornerShape(14.dp))
            .clickable { onClick() }
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (locked) Text(text = "🔒", modifier = Modifier.align(Alignment.TopEnd))
        Text(
            text = theme.displayName,
            color = Color(theme.text.toInt()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

// Must name the same codes, in the same order, as radioLicenseCodes.
val bzfLicenses = listOf(
    "BZF_II" to "license.bzf_ii",
    "BZF_I" to "license.bzf_i",
    "AZF" to "license.azf",
).also { options -> check(options.map { it.first } == radioLicenseCodes) }

/**
 * Pairs each stored motion value with the translation key for its label.
 */
val motionOptions = listOf(
    "off" to "settings.motionOff",
    "calm" to "settings.motionCalm",
    "lively" to "settings.motionLively",
)

/**
 * Maps the language codes as they stand to the names shown for them.
 */
val languageNames = mapOf(
    "DE" to "Deutsch",
    "EN" to "English",
    "FR" to "Français",
    "NL" to "Nederlands",
    "SL" to "Slovenščina",
    "IC" to "Íslenska",
    "RO" to "Română",
)

/**
 * code is the current language. When it is a UI-only language, the pill is filled and shows its
 * native name from languageLabels, falling back to the raw code if there is no entry, followed by
 * a hint line below. Otherwise the pill is outlined and reads "more languages". For example, "IT"
 * in visibleLanguages shows "Italiano". Tapping opens the dropdown, and languageMenuItems receives
 * onSelect, the code and the expanded flag.
 */
@Composable
fun languageRow(code: String, theme: ThemeTokens, onSelect: (String) -> Unit) {
    val strings = rememberTranslator()
    val expanded = remember { mutableStateOf(false) }
    val isUiOnly = code in visibleLanguages
    val accent = Color(theme.accent.toInt())
    Column {
        Box {
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (isUiOnly) accent else Color.Transparent, RectangleShape)
                    .border(if (isUiOnly) 0.dp else 1.dp, accent.copy(alpha = 0.6f), CircleShape)
                    .clickable(role = Role.Button) { expanded.value = true }
                    .padding(horizontal = 14.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val native = if (isUiOnly) languageLabels[code] ?: code else strings("settings.moreLanguages")
                Text(
                    text = native,
                    color = if (isUiOnly) Color(theme.onAccent.toInt()) else Color(theme.text.toInt()),
                    fontWeight = if (isUiOnly) FontWeight.Bold else FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge,
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = "▾",
                    color = if (isUiOnly) Color(theme.onAccent.toInt()) else Color(theme.softText.toInt()),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            // The menu is anchored to the enclosing Box, so it opens at the pill. Dismissing it
            // only clears expanded.
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                languageMenuItems(onSelect, code, expanded)
            }
        }
        if (isUiOnly) {
            Text(
                text = strings("settings.uiOnlyHint"),
                modifier = Modifier.padding(top = 6.dp),
                color = Color(theme.softText.toInt()),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * linkedMapOf keeps insertion order, so iterating over it yields the languages sorted by code as
 * written.
 */
val languageLabels = linkedMapOf(
    "BG" to "Български",
    "CS" to "Čeština",
    "DA" to "Dansk",
    "EL" to "Ελληνικά",
    "ES" to "Español",
    "ET" to "Eesti",
    "FI" to "Suomi",
    "GA" to "Gaeilge",
    "HR" to "Hrvatski",
    "HU" to "Magyar",
    "IT" to "Italiano",
    "LT" to "Lietuvių",
    "LV" to "Latviešu",
    "MT" to "Malti",
    "PL" to "Polski",
    "PT" to "Português",
    "RU" to "Русский",
    "SK" to "Slovenčina",
    "SV" to "Svenska",
    "ZH" to "中文",
)

// Languages offered for the UI only, without their own question bank.
val visibleLanguages = allLanguages.filter { it !in Question.SUPPORTED_LANGUAGES && it != "AR" }.sortedBy { it }
/**
 * Question-bank languages come first, then the sorted UI-only ones. The filter on visibleLanguages
 * removes every code in SUPPORTED_LANGUAGES, so no code appears in both parts.
 */
val languageChoices = Question.SUPPORTED_LANGUAGES + visibleLanguages
