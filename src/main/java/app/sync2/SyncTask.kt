/*
 * Maps each mode number to one AnswerSync job: modes 0 to 3 and 6 make one call or wait once, 4
 * and 7 collect flows, and 5 polls forever. PullCoroutine launches mode 7, which runs mode 6 for
 * every emitted game state.
 */
package app.sync2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/** Runs one of the store's background jobs, selected by [mode]. */
internal class SyncTask(
    private val owner: AnswerSync,
    private val mode: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        val p = owner
        when (mode) {
            // Suspends until pullFinished is true.
            0 -> p.pullFinished.first { it }
            1 -> p.refresh()
            2 -> {
                p.sync(false)
                Unit
            }
            3 -> {
                p.sync(true)
                Unit
            }
            4 -> {
                // collectLatest cancels an onAccountChanged still running when the account or
                // trigger emits again.
                combine(p.authRepository.authState, p.refreshTrigger) { account, trigger -> account to trigger }
                    .collectLatest { p.onAccountChanged(it) }
                Unit
            }
            5 -> {
                // Waits 10 seconds before the first poll, then 10 seconds after each poll returns.
                delay(10000L)
                while (true) {
                    p.poll()
                    delay(10000L)
                }
            }
            6 -> {
                if (p.gameRepository.isReady()) {
                    p.pushGameState()
                }
                Unit
            }
            else -> {
                p.gameRepository.gameStates().collectLatest { SyncTask(p, 6).invoke(it) }
                Unit
            }
        }
    }
}
