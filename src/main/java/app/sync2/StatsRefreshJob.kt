/*
 * Reconciles the in-memory game state with a freshly loaded snapshot and the state on disk. It
 * persists the result, counts the refresh, then runs ActionCoroutine with a CaseDispatcher bound
 * to the store and session key. runRefresh drives a LoadAction through the coordinator's runner.
 * It keeps the coordinator's running and pending flags and its timer consistent whether the action
 * completes, is cancelled or fails.
 */
package app.sync2

import aviation.trainer.domain.GameState
import app.community.ActionCoroutine
import app.work.dispatch.CaseDispatcher
import app.data.GameStateLoader
import app.data.SaveStatesSuspend
import eg.p0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import quiz.SessionConfig
import quiz.SessionCoordinator
import quiz.SessionSnapshot
import scheduling.DispatchMode
import loading.LoadAction
import java.util.concurrent.CancellationException

internal suspend fun refreshState(loaded: GameState?, store: SessionStore, sessionKey: Long) {
    val repo = store.repository
    // With no loaded snapshot, a default GameState is saved and becomes the current state without
    // any merge.
    if (loaded == null) {
        val fresh = GameState()
        repo.saveState(fresh)
        store.state = fresh
    } else {
        // The live state is preferred, and the cached one is used only when no live state is set.
        val mem = store.state ?: store.cachedState
        val disk = withContext(p0_2.a, GameStateLoader(repo)) as GameState?
        val merged = if (mem == null || disk == null) {
            mem
        } else {
            // For each field and each subject the disk value wins while the loaded snapshot
            // still matches it; otherwise the in-memory value is kept.
            val m = mem
            val ld = disk
            // With loaded gems 5 and disk 5, the result is the disk's 5. With loaded 5 and disk 7
            // the disk changed elsewhere, so memory's value (say 8) is kept.
            fun <T> choose(l: T, d: T, mv: T): T = if (l == d) d else mv
            // The union lets subjects present on only one side be considered.
            val keys = m.perSubject.keys + ld.perSubject.keys
            val mergedPs = keys.mapNotNull { k ->
                val perK = if (loaded.perSubject[k] != ld.perSubject[k]) mem.perSubject[k] else ld.perSubject[k]
                perK?.let { k to it }
            }.toMap()
            // Fields not listed here are carried over from the memory state by copy.
            m.copy(
                totalXp = choose(loaded.totalXp, ld.totalXp, mem.totalXp),
                totalAnswered = choose(loaded.totalAnswered, ld.totalAnswered, mem.totalAnswered),
                totalCorrect = choose(loaded.totalCorrect, ld.totalCorrect, mem.totalCorrect),
                gems = choose(loaded.gems, ld.gems, mem.gems),
                todayXp = choose(loaded.todayXp, ld.todayXp, mem.todayXp),
                dailyGoalXp = choose(loaded.dailyGoalXp, ld.dailyGoalXp, mem.dailyGoalXp),
                perSubject = mergedPs,
                freeze = choose(loaded.freeze, ld.freeze, mem.freeze),
                fifty = choose(loaded.fifty, ld.fifty, mem.fifty),
                doubleXp = choose(loaded.doubleXp, ld.doubleXp, mem.doubleXp),
            )
        }
        withContext(p0_2.a, SaveStatesSuspend(repo, loaded, merged))
        // The merged value becomes the current state, falling back to the loaded snapshot when it is null.
        store.state = merged ?: loaded
    }
    // The counter increases on both the fresh-state and merge paths.
    store.refreshCount++
    withContext(p0_2.a, ActionCoroutine(repo = repo, dispatcher = CaseDispatcher(store, sessionKey)))
}

internal suspend fun CoroutineScope.runRefresh(
    coordinator: SessionCoordinator,
  snapshot: SessionSnapshot,
  config: SessionConfig,
  sessionKey: Long,
) {
    // The load action is handed the job of this scope.
    val parent = this.coroutineContext.job
    val timer = coordinator.timer

    coordinator.isRunning = true
    var cause: Throwable? = null
    // Timer.complete runs only when execute returns normally.
    try {
        coordinator.runner.execute(DispatchMode.Default, LoadAction(snapshot, coordinator, config, sessionKey, parent))
        timer.complete()
    } catch (t: CancellationException) {
        cause = t
        throw t
    } finally {
        coordinator.isRunning = false
        timer.finish(cause)
        // Pending is cleared last, after the timer has been finished.
        coordinator.isPending = false
    }
}
