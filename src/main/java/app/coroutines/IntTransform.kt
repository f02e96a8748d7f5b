package app.coroutines

import aviation.trainer.domain.GameState

/** A game-state change by an amount; kind 3 credits bought avgas (the state's gems). */
class IntTransform(private val amount: Int, private val kind: Int) : (GameState) -> GameState {
    override fun invoke(state: GameState): GameState =
        when (kind) {
            3 -> state.copy(gems = state.gems + amount)
            else -> throw IllegalArgumentException("IntTransform kind $kind")
        }
}
