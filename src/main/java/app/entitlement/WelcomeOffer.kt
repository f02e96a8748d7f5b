/*
 * Carries an offered product id, seconds left at fetch, and end epoch.
 */
package app.entitlement

data class WelcomeOffer(
    val productId: String,
    val secondsLeftAtFetch: Long,
    val endsAtEpochSeconds: Long,
)
