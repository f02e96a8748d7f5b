/*
 * Summary of a finished round: the subject, which may be null, correct and answered counts, lives
 * left, best streak, flight seconds and gems gained, new badges, the mode and a pass flag that may
 * be null.
 */
package app.model

import aviation.trainer.domain.Subject as SubjectKey

data class RoundResult(val subject: SubjectKey?,
                       val correct: Int,
                       val answered: Int,
                       val livesRemaining: Int,
                       val bestStreak: Int,
                       val flightSecondsGained: Int,
                       val gemsGained: Int,
                       val newBadges: MutableList<Any?>,
                       val mode: RoundMode,
                       val passed: Boolean?) {
	
	companion object
}
