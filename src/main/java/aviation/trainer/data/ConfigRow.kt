package aviation.trainer.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Zeile aus der config-Tabelle: key und optionaler text_value. */
@Serializable
data class ConfigRow(
    val key: String,
    @SerialName("text_value") val textValue: String? = null,
)
