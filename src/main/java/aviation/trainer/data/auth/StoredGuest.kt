/*
 * Serializable guest record with renamed JSON keys (v, account_number, user_id, created_at), where
 * version defaults to 1 and userId may be null. Its toString shows only userId and createdAt.
 */
package aviation.trainer.data.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoredGuest(
    @SerialName("v") val version: Int = 1,
    val email: String,
    val password: String,
    @SerialName("account_number") val accountNumber: String,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("created_at") val createdAt: String,
) {
    // Zugangsdaten bleiben aus der Textdarstellung heraus.
    override fun toString(): String = "StoredGuest(userId=$userId, createdAt=$createdAt)"
}
