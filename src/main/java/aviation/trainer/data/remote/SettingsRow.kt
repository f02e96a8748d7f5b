package aviation.trainer.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** User-level settings (theme/lang/license/exam_mode/lang_switch/cockpit clock/study time). */
@Serializable
data class SettingsRow(
    @SerialName("user_id")        val userId: String,
    val theme: String             = "cirrus",
    @SerialName("display_language") val displayLanguage: String = "DE",
    @SerialName("selected_license") val selectedLicense: String = "PPL_A",
    @SerialName("exam_mode")        val examMode: Boolean = false,
    @SerialName("lang_switch_enabled") val langSwitchEnabled: Boolean = false,
    @SerialName("cockpit_clock_enabled") val cockpitClockEnabled: Boolean = false,
    @SerialName("cockpit_clock_mode") val cockpitClockMode: String = "today",
    @SerialName("study_time_minute") val studyTimeMinute: Int = 1080,
    @SerialName("updated_at")     val updatedAt: String? = null,
)
