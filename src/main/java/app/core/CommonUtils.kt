@file:JvmName("CommonUtils")
@file:JvmMultifileClass

package app.core

import androidx.compose.runtime.MutableState
import account.ui.LoginPrefill

// The app's parts of the mixed CommonUtils file; the library parts are in CommonUtilsLib.kt, the guest password
// dialog in PasswordSetupForm.kt (moves).

fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

fun recordSearchAndRun(input: String?, action: () -> Unit) {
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
