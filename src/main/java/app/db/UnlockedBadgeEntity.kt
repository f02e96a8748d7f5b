package app.db

/**
 * One unlocked badge and the time it was unlocked at.
 */
data class UnlockedBadgeEntity(
  @JvmField val badgeId: String,
  @JvmField val unlockedAt: String,
)
