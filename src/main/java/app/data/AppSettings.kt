package app.data

/** The device's settings, in the order SettingsLoader reads them; the defaults are its defaults. */
data class AppSettings(
    @JvmField val languageSwitchEnabled: Boolean = false,
    @JvmField val selectedLicense: String = "PPL_A",
    @JvmField val displayLanguage: String = "EN",
    @JvmField val examMode: Boolean = false,
    @JvmField val selectedTheme: String = "cirrus",
    @JvmField val cockpitClockEnabled: Boolean = false,
    @JvmField val cockpitClockMode: String = "today",
    @JvmField val backgroundMotion: String = "off",
    @JvmField val studyTimeMinute: Int = 18 * 60,
    @JvmField val studyReminderEnabled: Boolean = false,
    @JvmField val studyCalendarEnabled: Boolean = false,
    @JvmField val studyCalendarEventId: String = "",
)
