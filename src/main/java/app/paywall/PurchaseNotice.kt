package app.paywall

/** A notice on the paywall for the product [sku] ("#restore" for a restore): its text key and whether it offers a retry. */
data class PurchaseNotice(val sku: String, val messageKey: String, val retryable: Boolean)
