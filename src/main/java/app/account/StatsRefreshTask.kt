/*
 * Runs one of two jobs, chosen by which constructor built the object: saving game state with
 * per-user subject stats and new badges, or filling two observable lists from a local and an
 * optional remote source. Each constructor sets variant and only its own lateinit fields, and
 * invoke dispatches on variant so each path reads only the fields its constructor set.
 */
package app.account

import aviation.trainer.domain.GameState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import local.LocalListSource
import app.startup.SessionManager
import state.MutableFlag
import supabase.SupabaseClientHolder

/**
 * Either pushes game state changes to the backend or refreshes the local and remote lists,
 * depending on which constructor built the task.
 */
class StatsRefreshTask {
    private val variant: Int
    private lateinit var newState: GameState
    private var userId: String? = null
    private var previousState: GameState? = null
    private lateinit var repository: SupabaseClientHolder
    private lateinit var sessionManager: SessionManager
    private lateinit var listSource: LocalListSource
    private lateinit var localItems: MutableFlag
    private lateinit var remoteItems: MutableFlag

    constructor(
        newState: GameState,
        userId: String?,
        previousState: GameState?,
        repository: SupabaseClientHolder,
    ) {
        variant = 1
        this.newState = newState
        this.userId = userId
        this.previousState = previousState
        this.repository = repository
    }

    constructor(
        sessionManager: SessionManager,
        listSource: LocalListSource,
        localItems: MutableFlag,
        remoteItems: MutableFlag,
    ) {
        variant = 0
        this.sessionManager = sessionManager
        this.listSource = listSource
        this.localItems = localItems
        this.remoteItems = remoteItems
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> loadLists()
            else -> syncStats(scope)
        }
    }

    // Both lists fall back to an empty list when loading fails.
    private suspend fun loadLists() {
        // Cancellation is rethrown so the coroutine still stops; any other failure leaves an empty
        // list.
        localItems.value = runCatching { listSource.loadAll() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())

        // Without a remote source, remoteItems keeps its earlier value rather than being cleared.
        val remoteSource = sessionManager.remoteSource ?: return
        remoteItems.value = runCatching {
            val language = sessionManager.settings.getLanguage()
            remoteSource.fetchFor(language)
        }.onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
    }

    private suspend fun syncStats(scope: CoroutineScope) {
        // Copying the mutable properties into locals lets the null check smart-cast userId inside
        // the async lambdas.
        val userId = userId
        val previousState = previousState

        val overallJob = scope.async { repository.saveGameState(newState) }

        // Only subjects whose stats differ from the previous snapshot are uploaded
        val changedSubjects = newState.perSubject
            .filter { (k, v) -> previousState?.perSubject?.get(k) != v }

        // Per-user uploads are skipped when there is no user id
        val subjectJobs = if (userId == null) emptyList() else changedSubjects.map { (subject, stats) ->
            scope.async { repository.upsertSubjectStats(userId, subject, stats) }
        }

        // Set difference: new {a, b, c} against previous {a} yields {b, c}, so two badge upserts;
        // with no previous state every unlocked badge is sent.
        val newBadges = newState.unlockedBadgeIds.subtract(previousState?.unlockedBadgeIds ?: emptySet())
        val badgeJobs = if (userId == null) emptyList() else newBadges.map { badge ->
            scope.async { repository.upsertBadge(userId, badge) }
        }

        // All jobs were started above, so they run in parallel before any waiting; join does not
        // rethrow the overall save's failure, while await rethrows a per-user upload failure.
        overallJob.join()
        subjectJobs.forEach { it.await() }
        badgeJobs.forEach { it.await() }
    }
}
