package aviation.trainer.domain

import kotlinx.datetime.LocalDate as GameDate
import kotlinx.serialization.Serializable
import app.model.Rating
import model.PowerUp

/**
 * Every field has a default, so stored data missing a field still decodes and takes that default.
 */
@Serializable
data class GameState(
    val totalXp: Int = 0,
    val totalAnswered: Int = 0,
    val totalCorrect: Int = 0,
    val gems: Int = 0,
    val bestStreak: Int = 0,
    val dailyStreak: Int = 1,
    val lastPlayedDay: GameDate? = null,
    val todayXp: Int = 0,
    @JvmField val dailyGoalXp: Int = 30,
    val unlockedBadgeIds: Set<String> = emptySet(),
    val perSubject: Map<Subject, SubjectStats> = emptyMap(),
    val freeze: Int = 1,
    val fifty: Int = 2,
    val doubleXp: Int = 1,
) {
    // Highest rating whose XP threshold has been reached; throws if none matches.
    val currentLevel: Rating
        get() = Rating.ratings.last { totalXp >= it.minXp }
    /**
     * First rating in list order whose threshold is still above totalXp; null once every threshold
     * has been reached.
     */
    val nextLevel: Rating?
        get() = Rating.ratings.firstOrNull { totalXp < it.minXp }

    /** One stock of this joker used; a stock never goes below zero. */
    fun useJoker(joker: PowerUp): GameState = when (joker) {
        PowerUp.FREEZE -> copy(freeze = maxOf(0, freeze - 1))
        PowerUp.FIFTY -> copy(fifty = maxOf(0, fifty - 1))
        PowerUp.DOUBLE_XP -> copy(doubleXp = maxOf(0, doubleXp - 1))
    }

    /** These ids added to the unlocked badges (themes unlock as "theme-<name>" badges). */
    fun unlock(ids: Collection<String>): GameState = copy(unlockedBadgeIds = unlockedBadgeIds + ids)
}
