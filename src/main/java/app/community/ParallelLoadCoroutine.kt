/*
 * Starts four overview loads as async children of the receiving scope so they run concurrently,
 * then awaits them one by one in a fixed order and writes each value into its Ref. The caller
 * reads the refs after this block returns. Because the awaits are sequential, an early slow load
 * delays writing later refs, and if an await throws, the refs after it stay unwritten.
 */
package app.community

import app.badges.OverviewBadgeTask
import app.overview.OverviewHistoryTask
import app.overview.OverviewRepository
import app.overview.OverviewStatsTask
import app.tasks.RepositoryTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts the four overview loads at once and stores each result in its
 * reference as soon as it has been awaited.
 */
class ParallelLoadCoroutine(
    private val statsResult: Ref.ObjectRef<Result<Any?>>,
    private val taskResult: Ref.ObjectRef<Result<Any?>>,
    private val historyResult: Ref.ObjectRef<Any?>,
    private val badgeResult: Ref.ObjectRef<Result<Any?>>,
    private val forceRefresh: Boolean,
    private val repository: OverviewRepository,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // forceRefresh goes only to the stats and badge tasks; the task and history loads take the
        // repository alone.
        val stats = p1.async(block = OverviewStatsTask(forceRefresh, repository))
        val task = p1.async(block = RepositoryTask(repository, 27))
        val history = p1.async(block = OverviewHistoryTask(repository))
        val badges = p1.async(block = OverviewBadgeTask(forceRefresh, repository))

        // Stats are always awaited first, then task, history and badges, whichever finishes first.
        statsResult.element = stats.await()
        taskResult.element = task.await()
        historyResult.element = history.await()
        badgeResult.element = badges.await()
    }
}
