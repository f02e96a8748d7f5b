package app.db

/**
 * One unlocked badge and the time it was unlocked at.
 */
data class UnlockedBadgeEntity(
  val badgeId: String,
  val unlockedAt: String,
)
