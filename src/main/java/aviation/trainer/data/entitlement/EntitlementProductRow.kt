/*
 * Product id with an optional expires_at string, kept unparsed, which decodes as null when absent.
 */
package aviation.trainer.data.entitlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntitlementProductRow(
    @SerialName("product_id") val productId: String,
    @SerialName("expires_at") val expiresAt: String? = null,
)
