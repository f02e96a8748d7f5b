/*
 * Holds one paywall entry's id and text keys, with an optional badge and highlight.
 */
package app.paywall

data class PaywallProduct(
    val id: String,
    val titleKey: String,
    val descKey: String,
    val badgeKey: String? = null,
    val highlighted: Boolean = false,
)
