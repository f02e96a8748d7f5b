package app.startup

import aviation.trainer.AviationApplication
import billing.PurchasedToken
import billing.VerifyPurchaseTask
import billing.VerifyResult
import billing.VerifyResult2
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has the server verify a Play purchase token for the signed-in account (verify-purchase, VerifyPurchaseTask);
 * [fresh] is sent as the restore flag (the restore passes true). Without a client or session: OHNE_SITZUNG;
 * granted: OK; held by another account: FREMDES_KONTO; anything else: VERIFY_FEHLER.
 */
internal suspend fun AviationApplication.verifyPurchase(token: PurchasedToken, fresh: Boolean): AccountCheckResult {
    val client = game.supabaseClient ?: return AccountCheckResult.OHNE_SITZUNG
    val jwt = client.auth.currentSessionOrNull()?.accessToken ?: return AccountCheckResult.OHNE_SITZUNG
    @Suppress("UNCHECKED_CAST")
    val task = VerifyPurchaseTask(client.supabaseHttpUrl, jwt, token.productId, token.token, fresh, client.supabaseKey, null)
        as suspend CoroutineScope.() -> VerifyResult2
    val result = withContext(Dispatchers.IO, task)
    return when {
        result.outcome == VerifyResult.OK && result.granted -> AccountCheckResult.OK
        result.isOwnedByOtherAccount -> AccountCheckResult.FREMDES_KONTO
        else -> AccountCheckResult.VERIFY_FEHLER
    }
}

/** Play products that are themes ("theme_<name>") unlock the theme "theme-<name>" in the game state. */
internal suspend fun AviationApplication.handleThemeUnlocks(productIds: Collection<String>) {
    val themes = productIds.filter { it.startsWith("theme_") }.map { "theme-" + it.removePrefix("theme_") }
    if (themes.isNotEmpty()) game.repository.update { it.unlock(themes) }
}
