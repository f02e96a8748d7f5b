package rules

import app.model.AnswerOutcome
import app.model.RoundState
import app.model.RoundStatus

/**
 * Scores one answer of a round (the picked option, or null when the time ran out). A right answer
 * earns flight time and avgas (flight time doubled while double XP is armed) and lengthens the
 * streak; a wrong one or a time-out costs a heart and ends the streak. Either way the question is
 * ANSWERED and its verdict goes to the answer log.
 */
object AnswerEvaluator {
    /** Flight time a right answer earns (XP counts flight minutes: the PPL rating is 300 = 5 h). */
    const val FLIGHT_SECONDS_PER_CORRECT = 60

    /** Avgas a right answer earns. */
    const val AVGAS_PER_CORRECT = 1

    @JvmStatic
    fun evaluate(round: RoundState, picked: Int?): AnswerOutcome {
        val question = round.currentQuestion()
        val wasCorrect = question != null && picked != null && picked == question.correctIndex
        val flight = if (wasCorrect) FLIGHT_SECONDS_PER_CORRECT * (if (round.doubleXpArmed) 2 else 1) else 0
        val gems = if (wasCorrect) AVGAS_PER_CORRECT else 0
        val streak = if (wasCorrect) round.streak + 1 else 0
        round.answerLog.add(wasCorrect)
        val updated = round.copy(
            lives = if (wasCorrect) round.lives else maxOf(0, round.lives - 1),
            streak = streak,
            bestStreak = maxOf(round.bestStreak, streak),
            flightSecondsGained = round.flightSecondsGained + flight,
            gemsGained = round.gemsGained + gems,
            correct = round.correct + (if (wasCorrect) 1 else 0),
            pickedIndex = picked,
            status = RoundStatus.ANSWERED,
            doubleXpArmed = false,
        )
        return AnswerOutcome(updated, wasCorrect, flight, gems)
    }
}
