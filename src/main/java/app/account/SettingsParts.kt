package app.account

import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.provider.Settings
import android.text.format.DateFormat
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import app.auth.SupabaseAuthRepository
import app.data2.SuspendStateMachine
import app.supabase.SupabaseClientHolder
import app.supabase.registerDevice
import app.data.AppSettings
import app.data.SettingsLoader
import app.data.clearState
import app.model.AuthProvider
import app.model.AuthenticatedState
import app.model.Failure
import app.startup.SessionManager
import app.theme.ThemeTokens
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Question
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.ui.DialogButtonsContent
import stand.Composers
import stand.ScopeBox
import stand.StateBox
import stand.StateView

// The settings screen's parts that SettingsScreen.kt calls and no file of the first commit defines,
// written from their call sites (names, parameters, comments there) and the string keys of
// translations.json.

/** Version and build of the installed app, as the about section shows them. */
data class AppInfo(val versionName: String = "", val versionCode: Long = 0)

@Composable
fun backIcon(strings: (String) -> String, theme: ThemeTokens) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, strings("common.back"), tint = Color(theme.text.toInt()))
}

/** The UI-only languages of languageRow's menu; picking one closes the menu. */
@Composable
fun languageMenuItems(onSelect: (String) -> Unit, code: String, expanded: MutableState<Boolean>) {
    for (language in visibleLanguages) {
        DropdownMenuItem(
            text = { Text((if (language == code) "✓ " else "") + (languageLabels[language] ?: language)) },
            onClick = {
                expanded.value = false
                onSelect(language)
            },
        )
    }
}

@Composable
fun dataContent(appSession: SessionManager, strings: (String) -> String, theme: ThemeTokens, showResetDialog: MutableState<Boolean>) {
    settingsButton(strings("settings.resetProgress"), theme) { showResetDialog.value = true }
}

@Composable
fun aboutContent(strings: (String) -> String, theme: ThemeTokens, appInfo: State<AppInfo>, context: Context) {
    // Without an about source the installed package's version is shown.
    val info = appInfo.value.takeIf { it.versionName.isNotEmpty() } ?: run {
        val pkg = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        AppInfo(pkg?.versionName ?: "", pkg?.longVersionCode ?: 0)
    }
    Text(
        "${strings("app.name")} ${info.versionName}".trim(),
        color = Color(theme.text.toInt()),
        style = MaterialTheme.typography.bodyMedium,
    )
    Text(
        strings("settings.contact"),
        modifier = Modifier.padding(top = 4.dp),
        color = Color(theme.softText.toInt()),
        style = MaterialTheme.typography.bodySmall,
    )
}

/** Confirms the reset: the player's progress is cleared and the settings go back to their defaults. */
@Composable
fun resetConfirmButton(
    scope: CoroutineScope,
    appSession: SessionManager,
    strings: (String) -> String,
    theme: ThemeTokens,
    showResetDialog: MutableState<Boolean>,
) {
    TextButton(onClick = {
        showResetDialog.value = false
        scope.launch {
            appSession.repository.clearState()
            withContext(Dispatchers.IO) { SettingsLoader(appSession.settingsStore, 2).run() }
        }
    }) {
        Text(strings("settings.resetProgress"), color = Color(theme.accent.toInt()))
    }
}

@Composable
fun resetDismissButton(strings: (String) -> String, showResetDialog: MutableState<Boolean>) {
    TextButton(onClick = { showResetDialog.value = false }) { Text(strings("common.cancel")) }
}

/** The reset dialog's title and text: the first commit's LabelTextContent variants 2 and 3. */
@Composable
fun resetDialogTitle(strings: (String) -> String) {
    LabelTextContent(2, jd.l_2 { strings(it as String) }).invoke(Composers.wrap(currentComposer), 0)
}

@Composable
fun resetDialogText(strings: (String) -> String) {
    LabelTextContent(3, jd.l_2 { strings(it as String) }).invoke(Composers.wrap(currentComposer), 0)
}

private fun notificationsAllowed(context: Context): Boolean =
    Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

/**
 * The notification permission answer: a grant turns the reminder on as the reminder switch does with notifications
 * allowed (ComposeEffectBlock: stored, channel registered, the daily work scheduled); a denial raises the flag that
 * shows the "permission denied" notice (the flag SettingsScreen.kt names permissionPending).
 */
fun onReminderPermissionResult(
    granted: Boolean,
    scope: CoroutineScope,
    permissionPending: MutableState<Boolean>,
    appSession: SessionManager,
    context: Context,
    settings: State<AppSettings>,
) {
    if (granted) {
        permissionPending.value = false
        scope.launch(block = ComposeEffectBlock(appSession, context, settings, null, 0))
    } else {
        permissionPending.value = true
    }
}

/**
 * Keeps the stored reminder in line with the notifications (the first commit's decompiled body of
 * this step is androidx/lifecycle/j0_2.kt kind 14): an enabled reminder whose notifications are
 * blocked is turned off, its scheduled work cancelled and the notice flag raised.
 */
suspend fun syncReminder(context: Context, appSession: SessionManager, settings: State<AppSettings>, permissionPending: MutableState<Boolean>) {
    if (!settings.value.studyReminderEnabled) return
    if (notificationsAllowed(context) && NotificationManagerCompat.from(context).areNotificationsEnabled()) return
    appSession.setReminderEnabled(false)
    WorkManager.getInstance(context).cancelUniqueWork("soloready.study.reminder")
    permissionPending.value = true
}

// ---- account (shown only with a backend client) ----

@Composable
fun accountSignInContent(strings: (String) -> String, theme: ThemeTokens, onAccountChanged: () -> Unit, showLogin: MutableState<Boolean>) {
    Text(strings("settings.accountHint"), color = Color(theme.softText.toInt()), style = MaterialTheme.typography.bodySmall)
    settingsButton(strings("settings.addEmail"), theme) {
        showLogin.value = true
        onAccountChanged()
    }
}

/** Reloads the account's linked sign-in methods. */
suspend fun loadAccountDetails(
    appSession: SessionManager,
    client: SupabaseAuthRepository,
    linkedProviders: MutableState<List<Any>>,
    devices: MutableState<List<Any>>,
    deviceStatus: MutableState<Any?>,
) {
    linkedProviders.value = withContext(Dispatchers.IO) { runCatching { client.linkedIdentities() }.getOrDefault(emptyList()) }
    // This device is registered (register_device; its answer, LimitExceeded at the limit, gives the section's
    // notice), then the account's devices are listed (SuspendStateMachine kind 6).
    val store = SupabaseClientHolder(client.client)
    val deviceId = withContext(Dispatchers.IO) { SettingsLoader(appSession.settingsStore, 0).run() as String }
    // Once per opening: a refresh after deactivating this device must not register it again.
    if (deviceStatus.value == null) deviceStatus.value = registerDevice(store, deviceId, "android", Build.MODEL ?: "")
    devices.value = runCatching { SuspendStateMachine(store, deviceId, 6).invoke(null) as List<Any> }.getOrDefault(emptyList())
}

/** Accounts from a provider other than e-mail sign in there and have no password here. */
fun isExternalLogin(provider: AuthProvider): Boolean = provider != AuthProvider.EMAIL

/**
 * The account overview: the first commit's section (AccountScreenContent: guest title and hint, secure button, e-mail
 * opt-in, sign-out); [guest] says the signed-in account's address is the reserved guest address, as the paywall
 * reads it.
 */
@Composable
fun accountOverview(
    guest: Boolean,
    strings: (String) -> String,
    theme: ThemeTokens,
    appSession: SessionManager,
    scope: CoroutineScope,
    client: SupabaseAuthRepository,
    showSignOutDialog: MutableState<Boolean>,
    refreshTick: MutableState<Int>,
    sessionsBusy: MutableState<Boolean>,
    showSessionsDialog: MutableState<Boolean>,
) {
    AccountScreenContent(
        guest, jd.l_2 { strings(it as String) }, theme, appSession, remember(scope) { ScopeBox(scope) }, client,
        remember(showSignOutDialog) { StateBox(showSignOutDialog as MutableState<Any?>) },
        remember(refreshTick) { StateBox(refreshTick as MutableState<Any?>) },
        remember(sessionsBusy) { StateBox(sessionsBusy as MutableState<Any?>) },
        remember(showSessionsDialog) { StateBox(showSessionsDialog as MutableState<Any?>) },
    ).invoke(null, Composers.wrap(currentComposer), 0)
}

/** The linked sign-in methods: the first commit's section (SettingsSectionContent mode 0: rows with unlink, then add e-mail). */
@Composable
fun loginMethodsContent(
    scope: CoroutineScope,
    strings: (String) -> String,
    client: SupabaseAuthRepository,
    theme: ThemeTokens,
    linkedProviders: MutableState<List<Any>>,
    refreshTick: MutableState<Int>,
    showPasswordDialog: MutableState<Boolean>,
) {
    SettingsSectionContent(
        remember(scope) { ScopeBox(scope) }, jd.l_2 { strings(it as String) }, client, theme, remember(linkedProviders) { StateBox(linkedProviders as MutableState<Any?>) },
        remember(refreshTick) { StateBox(refreshTick as MutableState<Any?>) }, remember(showPasswordDialog) { StateBox(showPasswordDialog as MutableState<Any?>) },
    ).invoke(null, Composers.wrap(currentComposer), 0)
}

/** The account's devices: the first commit's section (SettingsSectionContent mode 1: the limit notice, rows with deactivate). */
@Composable
fun devicesContent(
    strings: (String) -> String,
    theme: ThemeTokens,
    deviceState: State<Any?>,
    devices: MutableState<List<Any>>,
    scope: CoroutineScope,
    appSession: SessionManager,
    refreshTick: MutableState<Int>,
) {
    SettingsSectionContent(
        jd.l_2 { strings(it as String) }, theme, remember(deviceState) { StateBox(StateView(deviceState)) },
        remember(devices) { StateBox(devices as MutableState<Any?>) }, remember(scope) { ScopeBox(scope) }, appSession,
        remember(refreshTick) { StateBox(refreshTick as MutableState<Any?>) },
    ).invoke(null, Composers.wrap(currentComposer), 0)
}

@Composable
fun deleteAccountContent(strings: (String) -> String, theme: ThemeTokens, deleteError: MutableState<String?>, showDeleteDialog: MutableState<Boolean>) {
    Text(strings("settings.deleteAccountDesc"), color = Color(theme.softText.toInt()), style = MaterialTheme.typography.bodySmall)
    deleteError.value?.let { Text(it, color = Color(theme.accent.toInt()), style = MaterialTheme.typography.bodySmall) }
    settingsButton(strings("settings.deleteAccount"), theme) { showDeleteDialog.value = true }
}

@Composable
fun deleteAccountConfirmButton(
    scope: CoroutineScope,
    client: SupabaseAuthRepository,
    appSession: SessionManager,
    strings: (String) -> String,
    deleting: MutableState<Boolean>,
    deleteError: MutableState<String?>,
    showLogin: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
    theme: ThemeTokens,
) {
    TextButton(enabled = !deleting.value, onClick = {
        deleting.value = true
        scope.launch {
            // The first commit's DeleteAccountLambda: the delete_own_account RPC, then sign-out.
            val failed = client.deleteAccount() is Failure
            deleting.value = false
            if (failed) {
                deleteError.value = strings("settings.deleteAccountError")
            } else {
                showDeleteDialog.value = false
            }
        }
    }) {
        Text(strings("settings.deleteAccount"), color = Color(theme.accent.toInt()))
    }
}

@Composable
fun deleteAccountDismissButton(deleting: MutableState<Boolean>, showDeleteDialog: MutableState<Boolean>, strings: (String) -> String) {
    // The label is the first commit's DialogButtonsContent kind 19.
    TextButton(enabled = !deleting.value, onClick = { showDeleteDialog.value = false }) {
        DialogButtonsContent(19, jd.l_2 { strings(it as String) }).invoke(null, Composers.wrap(currentComposer), 0)
    }
}

/** The delete dialog's title: the first commit's LabelTextContent variant 4. */
@Composable
fun deleteAccountTitle(strings: (String) -> String) {
    LabelTextContent(4, jd.l_2 { strings(it as String) }).invoke(Composers.wrap(currentComposer), 0)
}

/**
 * The secure form's close (confirmDialog is the first commit's PasswordSetupForm, opened by the overview's secure
 * button, StateUpdater 29): hides it and reloads the sign-in methods, which a secured guest's new address joins.
 */
fun closeSignOutDialog(showSignOutDialog: MutableState<Boolean>, refreshTick: MutableState<Int>) {
    showSignOutDialog.value = false
    refreshTick.value++
}

/** The secure form's sign-in button: the guest is signed out, so the settings offer the sign-in. */

fun signOut(
    scope: CoroutineScope,
    showSignOutDialog: MutableState<Boolean>,
    client: SupabaseAuthRepository,
    appSession: SessionManager,
    onAccountChanged: () -> Unit,
) {
    showSignOutDialog.value = false
    scope.launch {
        client.signOut()
        onAccountChanged()
    }
}

@Composable
fun sessionsConfirmButton(
    scope: CoroutineScope,
    client: SupabaseAuthRepository,
    appSession: SessionManager,
    showSessionsDialog: MutableState<Boolean>,
    sessionsBusy: MutableState<Boolean>,
    strings: (String) -> String,
) {
    TextButton(enabled = !sessionsBusy.value, onClick = {
        sessionsBusy.value = true
        scope.launch {
            client.signOut()
            sessionsBusy.value = false
            showSessionsDialog.value = false
        }
    }) { Text(strings("settings.signOut")) }
}

@Composable
fun sessionsDismissButton(strings: (String) -> String, showSessionsDialog: MutableState<Boolean>) {
    TextButton(onClick = { showSessionsDialog.value = false }) { Text(strings("common.cancel")) }
}

@Composable
fun sessionsDialogTitle(strings: (String) -> String) {
    Text(strings("settings.signOut"))
}

@Composable
fun sessionsDialogText(strings: (String) -> String) {
    Text(strings("settings.deviceLimitBody"))
}

/** Sets a password for the signed-in account (e-mail sign-in); both fields must match, at least 8 characters. */
@Composable
fun passwordConfirmButton(
    scope: CoroutineScope,
    appSession: SessionManager,
    password: MutableState<String>,
    passwordConfirmation: MutableState<String>,
    refreshTick: MutableState<Int>,
    showPasswordDialog: MutableState<Boolean>,
    strings: (String) -> String,
) {
    val valid = password.value.length >= 8 && password.value == passwordConfirmation.value
    val context = LocalContext.current
    TextButton(enabled = valid, onClick = {
        val client = appSession.authRepository ?: return@TextButton
        val email = (client.authState.value as? AuthenticatedState)?.user?.email ?: return@TextButton
        scope.launch {
            val result = client.updateCredentials(email, password.value)
            if (result !is Failure) {
                showPasswordDialog.value = false
                refreshTick.value++
            } else {
                Toast.makeText(context, result.message ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }) { Text(strings("common.save")) }
}

@Composable
fun passwordDismissButton(strings: (String) -> String, showPasswordDialog: MutableState<Boolean>) {
    TextButton(onClick = { showPasswordDialog.value = false }) { Text(strings("common.cancel")) }
}

@Composable
fun passwordDialogTitle(strings: (String) -> String) {
    Text(strings("settings.addEmail"))
}

@Composable
fun passwordFields(password: MutableState<String>, strings: (String) -> String, passwordConfirmation: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(password.value, { password.value = it }, visualTransformation = PasswordVisualTransformation(), singleLine = true)
        OutlinedTextField(passwordConfirmation.value, { passwordConfirmation.value = it }, visualTransformation = PasswordVisualTransformation(), singleLine = true)
    }
}

@Composable
fun accountDialogConfirmButton(
    scope: CoroutineScope,
    appSession: SessionManager,
    strings: (String) -> String,
    pendingLogin: String?,
    busy: MutableState<Boolean>,
    input: MutableState<String>,
    error: MutableState<String?>,
    canConfirm: Boolean,
) {
    // Confirms the pending login (its e-mail address) with the password typed in the dialog.
    TextButton(enabled = canConfirm && !busy.value && input.value.isNotEmpty(), onClick = {
        val client = appSession.authRepository ?: return@TextButton
        val email = pendingLogin ?: return@TextButton
        busy.value = true
        scope.launch {
            val result = client.signIn(email, input.value)
            busy.value = false
            error.value = (result as? Failure)?.message
        }
    }) { Text(strings("common.save")) }
}

@Composable
fun accountDialogDismissButton(onDismiss: () -> Unit, busy: MutableState<Boolean>, strings: (String) -> String) {
    TextButton(enabled = !busy.value, onClick = onDismiss) { Text(strings("common.cancel")) }
}

@Composable
fun accountDialogTitle(strings: (String) -> String) {
    Text(strings("settings.account"))
}

@Composable
fun accountDialogBody(
    canConfirm: Boolean,
    strings: (String) -> String,
    theme: ThemeTokens,
    canSignIn: Boolean,
    onConfirmed: () -> Unit,
    busy: MutableState<Boolean>,
    input: MutableState<String>,
    error: MutableState<String?>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(strings("settings.accountHint"))
        if (canConfirm || canSignIn) {
            OutlinedTextField(input.value, { input.value = it }, enabled = !busy.value, visualTransformation = PasswordVisualTransformation(), singleLine = true)
        }
        error.value?.let { Text(it, color = Color(theme.accent.toInt())) }
    }
}
