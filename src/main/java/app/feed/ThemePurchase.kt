package app.feed

import aviation.trainer.domain.GameState
import kotlin.jvm.internal.Ref
import purchase.AlreadyOwned
import purchase.InsufficientPoints

/**
 * Buys [itemId] for [price] avgas (the state's gems) and unlocks it; a refusal leaves the state as
 * it is and puts [AlreadyOwned] or [InsufficientPoints] into [outcome].
 */
class ThemePurchase(
    private val itemId: String,
    private val outcome: Ref.ObjectRef<Any?>,
    private val price: Int,
) : (GameState) -> GameState {
    override fun invoke(state: GameState): GameState {
        if (itemId in state.unlockedBadgeIds) {
            outcome.element = AlreadyOwned
            return state
        }
        // A balance equal to the price is enough: 50 avgas buy a theme priced 50 and leave 0.
        if (state.gems < price) {
            outcome.element = InsufficientPoints
            return state
        }
        return state.copy(gems = state.gems - price, unlockedBadgeIds = state.unlockedBadgeIds + itemId)
    }
}
