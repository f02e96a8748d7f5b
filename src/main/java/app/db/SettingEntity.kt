package app.db

/**
 * One key/value row of [SettingEntity].
 */
data class SettingEntity(
  val key: String,
  val value: String,
)
