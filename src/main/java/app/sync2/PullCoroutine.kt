/*
 * Drives one pull for an account: it retries pullOnce with backoff while publishing pullStatus,
 * then under the owner's mutex marks the pull completed only for a still-current account.
 * Afterwards it loads or seeds the local settings, restarts the maintenance and settings-watching
 * jobs on the owner's scope, and resumes from the newest game timestamp.
 */
package app.sync2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class PullCoroutine(
    private val owner: AnswerSync,
    private val accountId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Retries the pull with a growing delay until it succeeds or 8 attempts have failed.
        var attempts = 0
        while (true) {
            // Checked before each attempt, so eight failures end with PullFailed and pullFinished
            // true while pullCompleted stays unchanged.
            if (attempts >= 8) {
                owner.pullStatus.value = PullFailed("pull: aufgegeben nach $attempts Versuchen")
                owner.pullFinished.value = true
                return
            }
            owner.pullStatus.value = PullRunning
            val error = try {
                owner.pullOnce(accountId)
                null
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                t
            }
            if (error == null) break
            owner.pullStatus.value = PullFailed(error.message ?: "pull")
            attempts++
            delay(owner.retryDelay(attempts))
        }

        // Only the still-current account in a live scope may mark the pull as completed.
        val wasSuccessful = owner.mutex.withLock {
            if (owner.currentAccountId == accountId && scope.isActive) {
                owner.pullCompleted = true
                true
            } else {
                false
            }
        }
        // Returning here leaves pullStatus at PullRunning and pullFinished untouched.
        if (!wasSuccessful) return
        owner.pullStatus.value = PullDone
        owner.pullFinished.value = true

        val stateHolder = owner.stateHolder
        val localStore = owner.localStore
        // A load failure skips both seeding and applying, leaving appliedSettings unchanged.
        val loaded = runCatching { withContext(Dispatchers.IO) { localStore.load() } }
        if (loaded.isSuccess) {
            val cachedPage = loaded.getOrNull()
            if (cachedPage == null) {
                // Nothing stored yet: persist the current settings.
                val freshPage = stateHolder.stateFlow.value
                val saved = runCatching { withContext(Dispatchers.IO) { localStore.save(freshPage) } }
                if (saved.isSuccess) {
                    owner.appliedSettings = freshPage
                }
            } else {
                // Unlike load and save, an applySettings failure is not caught and ends this
                // coroutine before the jobs below.
                withContext(Dispatchers.IO) { owner.applySettings(cachedPage) }
                owner.appliedSettings = cachedPage
            }
        }

        owner.maintenanceJob?.cancel()
        // Mode 7 collects game states and pushes each once the repository is ready.
        owner.maintenanceJob = owner.scope.launch { SyncTask(owner, 7).invoke(this) }
        owner.settingsJob?.cancel()
        owner.settingsJob = owner.scope.launch { owner.watchSettings(stateHolder) }

        val latest = try {
            val gameRepository = owner.gameRepository
            // An empty timestamp list gives null, which, like a read failure, skips resuming.
            withContext(Dispatchers.IO) { gameRepository.timestamps() }.maxOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }
        if (latest != null) {
            owner.scope.launch { owner.resumeFrom(latest) }
        }
    }
}
