package app.entitlement

/** Outcome of [redeemGiftLicense]: [LocalEntry] (the granted product) or [RedeemFailure]. */
interface RedeemResult

/** A redeemed code: the product it granted. */
data class LocalEntry(val productId: String?) : RedeemResult
