/*
 * Consumes billing's purchase-unlock stream, verifies each token and branches on the
 * AccountCheckResult. Every failing result logs a purchase_failed event and returns from the
 * collect lambda, so the collection keeps running for later tokens. Only OK falls through to
 * confirmation and theme unlocks. token.fresh decides the visible reaction: fresh tokens get
 * onPurchaseError or confirmPurchase, while replayed ones are retried or only logged.
 */
package app.startup

import android.util.Log
import appevents.EventLogger
import aviation.trainer.AviationApplication
import tracking.Tracker
import tracking.TrackerSettings

/**
 * Prüft jeden gemeldeten Kauf beim Server und schaltet ihn frei
 * oder meldet den Fehlschlag.
 */
internal suspend fun AviationApplication.collectBillingEvents() {
    billing.purchaseUnlocks
        .collect { token ->
            val status = verifyPurchase(token, fresh = false)
            val productId = token.productId
            when (status) {
                AccountCheckResult.OK -> {
                    billing.clearPendingProduct(productId)
                    // The repository may be null, in which case no entitlement refresh is
                    // requested.
                    game.entitlementRepository?.refreshInBackground()
                }
                AccountCheckResult.OHNE_SITZUNG -> {
                    Log.w(
                        "Purchase",
                        "Kauf $productId ohne Sitzung \u2014 bleibt bei Play offen, wird nach der Anmeldung erneut eingeloest",
                    )
                    game.logEvent("purchase_failed", mapOf("product" to productId, "code" to "no_session"))
                    // Only a fresh purchase reports the missing session to billing; a replayed
                    // token is just logged.
                    if (token.fresh) {
                        billing.onPurchaseError(productId, "no_session")
                    }
                    return@collect
                }
                AccountCheckResult.VERIFY_FEHLER -> {
                    Log.w("Purchase", "Serverpruefung fuer $productId fehlgeschlagen")
                    game.logEvent("purchase_failed", mapOf("product" to productId, "code" to "verify"))
                    if (token.fresh) {
                        billing.onPurchaseError(productId, "verify")
                    }
                    return@collect
                }
                AccountCheckResult.GASTKONTO_HAELT_KAUF,
                AccountCheckResult.FREMDES_KONTO -> {
                    // Both ownership conflicts share this branch; guest only changes the event
                    // code and the flag passed to markOwnedByOtherAccount.
                    val guest = status == AccountCheckResult.GASTKONTO_HAELT_KAUF
                    Log.w("Purchase", "Kauf $productId gehoert einem anderen Konto (gast=$guest)")
                    game.logEvent(
                        "purchase_failed",
                        mapOf(
                            "product" to productId,
                            "code" to if (guest) "owned_by_guest_account" else "owned_by_other_account",
                        ),
                    )
                    billing.clearPendingProduct(productId)
                    // Markiert wird nur bei frischen Käufen, beim bereits gesperrten Artikel oder bei Gastkonten
                    if (!token.fresh && billing.state.value.errorProduct != productId && !guest) {
                        // Example: a replayed foreign-account token for product X, while
                        // errorProduct is some other product, ends here unmarked. The same token
                        // with guest true, or with errorProduct equal to X, is marked.
                        return@collect
                    }
                    billing.markOwnedByOtherAccount(productId, guest)
                    return@collect
                }
            }
            // Only OK reaches this point, because every other branch returns.
            if (token.fresh) {
                game.logEvent("purchase_done", mapOf("product" to productId))
                billing.confirmPurchase(productId)
            } else {
                // A replayed token that verifies OK is not confirmed again; billing is only asked
                // to retry it.
                billing.retryIfRecoverable(productId)
            }
            // Theme unlocks run for each OK token, fresh or replayed.
            handleThemeUnlocks(listOf(productId))
        }
}


/** Schaltet das Tracking je nach Sitzungsstand ein oder aus; beim ersten Einschalten wird es eingerichtet. */

internal suspend fun AviationApplication.collectSessionState() {
    game.consent.collect { unlocked ->
        val applicationId = ""
        val clientToken = ""

        if (applicationId.isBlank() || clientToken.isBlank()) {
            return@collect
        }

        if (!ready) {
            if (unlocked) {
                Tracker.setApplicationId(applicationId)
                Tracker.setClientToken(clientToken)
                TrackerSettings.setAutoInitEnabled(false)
                Tracker.setEnabled(true)
                Tracker.attachContext(applicationContext)
                EventLogger.activate(this@collectSessionState, null)
                ready = true
            }
            return@collect
        }
        Tracker.setEnabled(unlocked)
    }
}
