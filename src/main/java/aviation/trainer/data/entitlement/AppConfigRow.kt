/*
 * Config entry whose bool_value decodes as null when that key is absent.
 */
package aviation.trainer.data.entitlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfigRow(val key: String, @SerialName("bool_value") val boolValue: Boolean? = null)
