/*
 * Snapshot of a round in progress: the question list and the index of the current question, lives,
 * streaks, rewards gained, timer values, the picked answer, status, eliminated option indices,
 * power-up state, mascot text, mode and an answer log. @JvmField lets Java code read the fields
 * directly instead of through getters.
 */
package app.model

import aviation.trainer.domain.Question
import aviation.trainer.domain.Subject as SubjectKey

data class RoundState(@JvmField val subject: SubjectKey?,
                      @JvmField val questions: MutableList<Question?>,
                      @JvmField val index: Int,
                      @JvmField val lives: Int,
                      @JvmField val streak: Int,
                      @JvmField val bestStreak: Int,
                      @JvmField val flightSecondsGained: Int,
                      @JvmField val gemsGained: Int,
                      @JvmField val correct: Int,
                      @JvmField val timeLeft: Float,
                      @JvmField val timeTotal: Float,
                      @JvmField val pickedIndex: Int?,
                      @JvmField val status: RoundStatus,
                      @JvmField val eliminated: MutableSet<Int>,
                      @JvmField val doubleXpArmed: Boolean,
                      @JvmField val roundPowerUps: PowerUps,
                      @JvmField val mascotMessage: String?,
                      @JvmField val mode: RoundMode,
                      @JvmField val answerLog: MutableList<Any?>) {
	/**
	 * getOrNull gives null instead of throwing when index is out of range, e.g. index 5 in a list
	 * of 5 questions; a null element in the list also gives null.
	 */
	fun currentQuestion(): Question? = questions.getOrNull(index)
}
