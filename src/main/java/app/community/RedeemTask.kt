package app.community

import app.entitlement.LocalEntry
import app.entitlement.RedeemFailure
import app.entitlement.SupabaseClientHolder
import app.entitlement.redeemGiftLicense
import app.startup.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * The redeem click's work (started by RedeemClickAction): redeems the code held in [codeState],
 * then shows the outcome in [resultState] as (message, isError) and clears [loadingState]. A
 * redeemed code empties the field and reloads the entitlements.
 */
class RedeemTask(
    private val form: SupabaseClientHolder,
    private val strings: jd.l_2,
    private val repository: SessionManager,
    private val codeState: z0.y0_2,
    private val resultState: z0.y0_2,
    private val loadingState: z0.y0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (val result = redeemGiftLicense(codeState.value as String, form)) {
                is LocalEntry -> {
                    codeState.value = ""
                    repository.entitlementRepository?.refreshInBackground()
                    resultState.value = tc.l_2(strings.invoke("redeem.success"), false)
                }
                else -> resultState.value = tc.l_2(strings.invoke((result as RedeemFailure).error.messageKey), true)
            }
        } finally {
            loadingState.value = false
        }
    }
}
