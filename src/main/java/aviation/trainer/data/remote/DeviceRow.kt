/*
 * Serializable device record with snake_case JSON keys, where only deviceId is required and absent
 * fields decode to their defaults.
 */
package aviation.trainer.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceRow(
    @SerialName("device_id") val deviceId: String,
    val platform: String = "unknown",
    @SerialName("device_name") val deviceName: String = "",
    val active: Boolean = true,
    @SerialName("last_seen_at") val lastSeenAt: String? = null,
)
