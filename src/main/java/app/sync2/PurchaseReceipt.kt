package app.sync2

/** A verified store purchase whose avgas is credited once per purchase token. */
data class PurchaseReceipt(val productId: String, val purchaseToken: String)
