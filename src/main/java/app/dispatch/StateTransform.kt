package app.dispatch

import app.startup.SessionManager
import aviation.trainer.domain.GameState
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

/**
 * A game-state change a session makes for a day. Kind 26 records that the player was active on
 * that day: a new day resets the day's XP and continues the daily streak after yesterday or
 * starts it again at 1 after a gap; the same day again changes nothing.
 */
class StateTransform(
    private val manager: SessionManager,
    private val kind: Int,
    private val day: LocalDate,
) : (GameState) -> GameState {
    override fun invoke(state: GameState): GameState =
        when (kind) {
            26 -> {
                val last = state.lastPlayedDay
                when {
                    last == day -> state
                    last == day.minus(DatePeriod(days = 1)) ->
                        state.copy(lastPlayedDay = day, dailyStreak = state.dailyStreak + 1, todayXp = 0)
                    else -> state.copy(lastPlayedDay = day, dailyStreak = 1, todayXp = 0)
                }
            }
            else -> throw IllegalArgumentException("StateTransform kind $kind")
        }
}
