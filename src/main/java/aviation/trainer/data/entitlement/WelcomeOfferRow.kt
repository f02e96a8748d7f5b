/*
 * Maps a JSON welcome-offer row with snake_case keys to a WelcomeOffer countdown, measuring time
 * left against the server-sent timestamp instead of the device clock; an inactive row or any
 * missing, unparsable or elapsed field yields null.
 */
package aviation.trainer.data.entitlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import app.entitlement.WelcomeOffer

@Serializable
data class WelcomeOfferRow(
    val active: Boolean = false,
    @SerialName("product_id") val productId: String? = null,
    @SerialName("ends_at") val endsAt: String? = null,
    @SerialName("server_now") val serverNow: String? = null,
) {
    /** Countdown offer eller null (inaktiv / ingen/utgången data). Oberoende av Clock. */
    fun countdown(): WelcomeOffer? {
        if (!active) return null
        val pid = productId ?: return null
        val ends = endsAt?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return null
        val now = serverNow?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return null
        // Example: endsAt at epoch 1000 and serverNow at 940 give 60 seconds left, while equal
        // times give 0 and return null.
        val remaining = ends.epochSeconds - now.epochSeconds
        if (remaining <= 0) return null
        return WelcomeOffer(productId = pid, secondsLeftAtFetch = remaining, endsAtEpochSeconds = ends.epochSeconds)
    }
}
