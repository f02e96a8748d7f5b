package app.model

import aviation.trainer.domain.Question
import aviation.trainer.domain.Subject as SubjectKey
import app.model.SessionStatus2 as RoundStatus

/**
 * copy() keeps the same mutable lists and set, so changes show in both states.
 */
data class RoundState(val subject: SubjectKey?,
                      val questions: MutableList<Question?>,
                      val index: Int,
                      val lives: Int,
                      val streak: Int,
                      val bestStreak: Int,
                      val flightSecondsGained: Int,
                      val gemsGained: Int,
                      val correct: Int,
                      val timeLeft: Float,
                      val timeTotal: Float,
                      val pickedIndex: Int?,
                      val status: RoundStatus,
                      val eliminated: MutableSet<Int>,
                      val doubleXpArmed: Boolean,
                      val roundPowerUps: PowerUps,
                      val mascotMessage: String?,
                      val mode: RoundMode,
                      val answerLog: MutableList<Any?>) {
	/**
	 * Null when index is negative, past the end, or the slot holds null.
	 */
	fun currentQuestion(): Question? = questions.getOrNull(index)
}
