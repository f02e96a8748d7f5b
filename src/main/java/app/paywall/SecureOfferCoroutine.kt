package app.paywall

import aviation.trainer.AviationApplication

/**
 * Per-UID flag: has the notice been offered to this exact account?
 * Never fails: a prefs error counts as "not yet offered".
 */
suspend fun AviationApplication.isOfferedFor(uid: String): Boolean =
    runCatching { lazyGate.securePrefs.getString("secure_offered_for", null) == uid }
        .getOrDefault(false)

/**
 * Only one uid is stored, so saving for a new account clears the previous one's flag. Errors are
 * dropped.
 */
suspend fun AviationApplication.saveOfferedFor(uid: String) {
    runCatching { lazyGate.securePrefs.edit().putString("secure_offered_for", uid).apply() }
}
