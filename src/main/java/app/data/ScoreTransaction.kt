package app.data

import app.cash.sqldelight.TransactionWithoutReturn

/** Adds a gems delta to the stored game state inside GameScoreUpdater's transaction. */
class ScoreTransaction(private val store: GameStateRepository, private val scoreDelta: Int) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(transaction: TransactionWithoutReturn) {
        store.database.gameStateQueries.addGems(scoreDelta.toLong())
    }
}
