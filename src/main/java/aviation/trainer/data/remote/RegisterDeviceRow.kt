/*
 * Holds a status string and an integer read from the active_count key; decoding needs both.
 */
package aviation.trainer.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceRow(
    val status: String,
    @SerialName("active_count") val activeCount: Int,
)
