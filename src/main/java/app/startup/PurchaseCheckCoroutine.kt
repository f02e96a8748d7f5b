package app.startup

import aviation.trainer.AviationApplication
import app.auth.OfferKind
import app.auth.AuthOutcome

/**
 * Purchase check for the signed-in user. Without [subscribe] it checks for a Kauf.
 * Returns null when nobody is signed in.
 */
suspend fun AviationApplication.checkPurchase(subscribe: Boolean): AuthOutcome? {
    // With no signed-in user this returns null before any token or purchase call.
    val user = auth.getCurrentUser() ?: return null
    return if (subscribe) user.fetchAccessToken() else user.redeemPurchase(OfferKind.KAUF)
}
