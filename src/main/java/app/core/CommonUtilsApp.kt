@file:JvmName("CommonUtils")
@file:JvmMultifileClass

package app.core

import account.ui.AuthScreenContent
import account.ui.BlockConfirmContent
import account.ui.CommentItemContentApp
import account.ui.FlagResetAction
import account.ui.GuestAccessContent
import account.ui.LoginPrefill
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.core.ui.LocalAppTheme as LocalAppColors
import aviation.trainer.ui.rememberAppServices as rememberAuthManager
import aviation.trainer.ui.rememberTranslator
import guest.account.BackupMessage as PasswordSetupResult
import stand.Composers
import stand.ScopeBox
import stand.StateBox

// Moved from the mixed CommonUtils.kt: its app functions that the Java callers reach as CommonUtils.*; the guest
// password dialog PasswordSetupForm is copied from it (below); the rest of that file (library parts) is not in the
// build yet.

fun getBooleanValue(state: MutableState<*>): Boolean = state.value as Boolean

fun recordSearchAndRun(input: String?, action: () -> Any?) {
    // System.nanoTime is monotonic, so this millisecond value is comparable only with other
    // nanoTime readings, not with wall-clock time.
    val now = System.nanoTime() / 1_000_000
    // Text and timestamp are written under one lock so readers never see one without the other.
    // Blank or null input is stored as null.
    synchronized(LoginPrefill.INSTANCE) {
        val trimmed = input?.trim()
        LoginPrefill.cachedText = trimmed?.takeIf { it.isNotEmpty() }
        LoginPrefill.cachedTimestamp = now
    }
    // The action runs after the lock is released.
    action()
}


// Copied from CommonUtils.kt: the guest password dialog (the paywall's GuestLinkDialog after a guest purchase). Its
// R8-renamed parts b7.e_2..i_2 are the first commit's FlagResetAction (kind 0), AuthScreenContent, CommentItemContent
// (kind 0, built from CommentItemContentApp.java), BlockConfirmContent (mode 0) and GuestAccessContent, called here
// through the bridge (states boxed as z0.y0_2, the scope as eg.b0_2, the lambdas as jd types); authManager is the
// SessionManager, its currentAuthState() the guest engine (guestAccounts), PasswordSetupResult the form's
// BackupMessage (succeeded = completed). onCancel (the form's sign-in buttons) is null where there is no sign-in.
@Composable
fun PasswordSetupForm(
    loading: Boolean,
    onSubmit: () -> Unit,
    onCancel: (() -> Unit)?,
    title: String = "guest.secure.title",
) {
    val authManager = rememberAuthManager()
    val translate = rememberTranslator()
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val authState = authManager.guestAccounts
    val accountName = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmation = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf<PasswordSetupResult?>(null) }

    val succeeded = result.value?.completed == true
    // Errors are flagged only once a field has input, so an empty form shows none. The minimum
    // length is 8 characters.
    val passwordTooShort = password.value.isNotEmpty() && password.value.length < 8
    val confirmationMismatch = confirmation.value.isNotEmpty() && confirmation.value != password.value
    // Requiring a match with a password of at least 8 characters also makes the confirmation
    // non-empty.
    val canSubmit = !accountName.value.isBlank() && password.value.length >= 8 &&
        confirmation.value == password.value

    @Suppress("UNCHECKED_CAST")
    fun box(state: MutableState<*>) = StateBox(state as MutableState<Any?>)
    val strings = remember(translate) { jd.l_2 { translate(it as String) } }
    val submit = remember(onSubmit) { jd.a_2 { onSubmit() } }
    val cancel = remember(onCancel) { onCancel?.let { jd.a_2 { it() } } }
    val scopeBox = remember(scope) { ScopeBox(scope) }
    val dismiss = remember(onSubmit) { FlagResetAction(submit, box(busy), 0) }
    AlertDialog(
        onDismissRequest = { dismiss.invoke() },
        confirmButton = {
            AuthScreenContent(
                succeeded, submit, authState, canSubmit, scopeBox, authManager, strings,
                box(busy), box(result), box(accountName), box(password), box(confirmation),
            ).invoke(Composers.wrap(currentComposer), 0)
        },
        dismissButton = {
            CommentItemContentApp(succeeded, submit, box(busy), strings, loading).invoke(Composers.wrap(currentComposer), 0)
        },
        title = { BlockConfirmContent(strings, title).invoke(Composers.wrap(currentComposer), 0) },
        text = {
            GuestAccessContent(
                succeeded, strings, colors, passwordTooShort, confirmationMismatch, box(accountName),
                box(busy), box(result), box(password), box(confirmation), cancel,
            ).invoke(Composers.wrap(currentComposer), 0)
        },
    )
}
