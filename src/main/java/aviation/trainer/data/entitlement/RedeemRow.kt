package aviation.trainer.data.entitlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Результат: { ok, product_id?, error? }. */
@Serializable
data class RedeemRow(
    val ok: Boolean = false,
    @SerialName("product_id") val productId: String? = null,
    val error: String? = null,
)
