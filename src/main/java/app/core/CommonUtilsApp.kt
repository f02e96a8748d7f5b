@file:JvmName("CommonUtils")
@file:JvmMultifileClass

package app.core

import androidx.compose.runtime.MutableState
import account.ui.LoginPrefill

// Moved from the mixed CommonUtils.kt: its app functions that the Java callers reach as CommonUtils.*; the rest of
// that file (library parts, the guest password dialog) is not in the build yet.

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
