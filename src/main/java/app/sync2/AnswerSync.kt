package app.sync2

import app.auth.SupabaseAuthRepository
import app.data.AnswerRecorder
import app.data.AppSettings
import app.data.GameStateRepository
import app.data.OwnerSyncTask
import app.data.RecordTimestampTask
import app.data.SettingsStore
import app.data2.Registry
import app.entitlement.SupabaseClientHolder
import app.model.AuthState
import app.model.AuthenticatedState
import app.supabase.upsertGameState
import androidx.lifecycle.j0_2
import aviation.trainer.data.remote.AnswerEvent
import aviation.trainer.data.remote.GameStateRow
import aviation.trainer.data.remote.SubjectStatsRow
import aviation.trainer.data.remote.UnlockedBadgeRow
import aviation.trainer.data.remote.recordAnswersBatch
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Subject
import aviation.trainer.domain.SubjectStats
import aviation.trainer.domain.findByCode
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import app.supabase.SupabaseClientHolder as PurchaseEntitlementApi

/**
 * Syncs the signed-in account: pulls and three-way merges the game state, pushes it with the subject stats and
 * badges, pulls and pushes the settings, sends the recorded answers in batches and credits avgas purchases.
 */
class AnswerSync(
    val authRepository: SupabaseAuthRepository,
    val repository: GameStateRepository,
    private val remoteStore: SupabaseClientHolder,
    val settingsStore: SettingsStore,
    @Suppress("unused") private val purchaseEntitlement: PurchaseEntitlementApi?,
    @Suppress("unused") private val installationId: String,
    @Suppress("unused") private val cacheStore: Registry,
) {
    val sendMutex = Mutex()
    val pendingAnswers: MutableList<AnswerEvent> = mutableListOf()
    val pendingFailed: MutableList<AnswerEvent> = mutableListOf()
    /** Batches on their way; while one is, pendingFailed still holds it. */
    private val inFlight = AtomicInteger(0)

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The 10 s poll. */
    var job: Job? = null
    var maintenanceJob: Job? = null
    var settingsJob: Job? = null

    /** Guards currentAccountId and pullCompleted, and keeps pulls and pushes from interleaving. */
    val mutex = Mutex()
    var currentAccountId: String? = null
    var pullCompleted = false
    val pullStatus = MutableStateFlow<PullStatus?>(null)
    val pullFinished = MutableStateFlow(false)
    /** Each new value re-runs the account handler, so the account is pulled again. */
    val refreshTrigger = MutableStateFlow(0)

    val gameRepository = SyncGameSource(repository)
    val stateHolder: SettingsStore get() = settingsStore
    val localStore = RemoteSettings(remoteStore.client, settingsStore)
    /** The settings last pulled or pushed; equal settings are not pushed again. */
    var appliedSettings: AppSettings? = null

    /** Puts the events whose send failed back into the queue, so the next batch sends them again; does nothing while a batch is on its way, since pendingFailed still holds it. */
    suspend fun flushQueue() = sendMutex.withLock {
        if (inFlight.get() > 0) return@withLock
        pendingAnswers.addAll(pendingFailed)
        pendingFailed.clear()
    }

    /**
     * Sends the queue as one batch_record_answers call. The batch waits in pendingFailed while it is on its way;
     * a failed send puts it back at the front of the queue.
     */
    suspend fun sendAnswers() {
        val batch = sendMutex.withLock {
            pendingAnswers.toList().also {
                pendingAnswers.clear()
                pendingFailed.addAll(it)
                if (it.isNotEmpty()) inFlight.incrementAndGet()
            }
        }
        if (batch.isEmpty()) return
        try {
            val failed = try {
                recordAnswersBatch(batch, remoteStore)
                false
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                true
            }
            AnswerRecorder().recordQuestions(this, batch, failed)
        } finally {
            inFlight.decrementAndGet()
        }
    }

    fun refresh() {
        refreshTrigger.value++
    }

    /** On start (force) the account is pulled again; on stop only the local state is pushed. */
    suspend fun sync(force: Boolean) {
        flushQueue()
        sendAnswers()
        if (force) refresh() else pushGameState()
    }

    /** Every 10 s: the answers, then the remote state merged in and the result pushed; failures wait for the next poll. */
    suspend fun poll() {
        quietly {
            sendAnswers()
            val accountId = mutex.withLock { currentAccountId?.takeIf { pullCompleted } } ?: return@quietly
            pullOnce(accountId)
            pushGameState()
        }
    }

    /**
     * A new account first takes over the local store (a different owner's progress is wiped), then is pulled
     * with retries; signing out stops the jobs that belong to the account.
     */
    suspend fun onAccountChanged(change: Pair<AuthState, Any?>) {
        val accountId = (change.first as? AuthenticatedState)?.user?.id
        maintenanceJob?.cancel()
        settingsJob?.cancel()
        mutex.withLock {
            currentAccountId = accountId
            pullCompleted = false
        }
        pullFinished.value = false
        pullStatus.value = null
        if (accountId == null) return
        withContext(Dispatchers.IO) { OwnerSyncTask(repository, accountId).run() }
        coroutineScope { PullCoroutine(this@AnswerSync, accountId).invoke(this) }
    }

    fun retryDelay(attempt: Int): Long = (1000L shl (attempt - 1).coerceIn(0, 6)).coerceAtMost(60_000L)

    /** Merges the account's remote state into the local one (three-way, against the last synced base). */
    suspend fun pullOnce(@Suppress("UNUSED_PARAMETER") accountId: String) = mutex.withLock {
        // The first commit's pull (the merged lambda j0_2, kind 17): the signed-in user's game state, subject stats
        // and badges as one GameState; null when the account has no state yet.
        val remote = j0_2(remoteStore, 17).invoke(null) as GameState? ?: return@withLock
        val (base, local) = withContext(Dispatchers.IO) {
            (repository.loadState(GameStateRepository.SYNC_BASE_STATE_KEY) ?: GameState()) to
                (repository.state ?: repository.readGameState())
        }
        val merged = GameStateRepository.mergeStates(remote, base, local)
        if (merged != local) repository.saveState(merged)
        saveBase(remote)
    }

    /**
     * Pushes the local state once the account's pull is done and the state differs from the last synced one:
     * the state through upsert_game_state, changed subject stats and new badges by upsert. Pushed avgas credits
     * leave the reconcile markers. A failure leaves the base as it was, so the next push sends it again.
     */
    suspend fun pushGameState() {
        quietly {
            mutex.withLock {
                val accountId = currentAccountId?.takeIf { pullCompleted } ?: return@withLock
                val (state, base, markers) = withContext(Dispatchers.IO) {
                    Triple(
                        repository.state ?: repository.readGameState(),
                        repository.loadState(GameStateRepository.SYNC_BASE_STATE_KEY),
                        repository.loadPendingReconcile(),
                    )
                }
                if (state == base && markers.isEmpty()) return@withLock
                upsertGameState(remoteStore, state)
                // Changed subject stats and new badges, one row each through the first commit's j0_2 kinds 19 and 18.
                for ((subject, s) in state.perSubject) {
                    if (base?.perSubject?.get(subject) != s) j0_2(remoteStore, accountId, subject, s, 19).invoke(null)
                }
                for (badgeId in state.unlockedBadgeIds - base?.unlockedBadgeIds.orEmpty()) {
                    j0_2(remoteStore, accountId, badgeId, 18).invoke(null)
                }
                saveBase(state)
                markers.maxOrNull()?.let { repository.markReconciled(it, state.lastPlayedDay?.toEpochDays()?.toLong()) }
            }
        }
    }

    /** Credits still pending after a pull (up to [latest]) go out with the next push. */
    suspend fun resumeFrom(@Suppress("UNUSED_PARAMETER") latest: Long) = pushGameState()

    /** Pushes each change of the local settings that differs from the ones last synced. */
    suspend fun watchSettings(settings: SettingsStore) {
        settings.stateFlow.collect { page ->
            if (page != appliedSettings) quietly {
                localStore.save(page)
                appliedSettings = page
            }
        }
    }

    /** Writes pulled settings to the local settings table and state. */
    fun applySettings(page: AppSettings) {
        val db = settingsStore.database
        db.transaction {
            db.insertOrReplaceSetting("selected_theme", page.selectedTheme)
            db.insertOrReplaceSetting("display_language", page.displayLanguage)
            db.insertOrReplaceSetting("selected_license", page.selectedLicense)
            db.insertOrReplaceSetting("exam_mode", page.examMode.toString())
            db.insertOrReplaceSetting("lang_switch_enabled", page.languageSwitchEnabled.toString())
            db.insertOrReplaceSetting("cockpit_clock_enabled", page.cockpitClockEnabled.toString())
            db.insertOrReplaceSetting("cockpit_clock_mode", page.cockpitClockMode)
            db.insertOrReplaceSetting("study_time_minute", page.studyTimeMinute.toString())
        }
        settingsStore.state.value = page
    }

    /** A verified purchase's avgas: the server's verdict (CREDITED or DUPLICATE) decides, as for creditAmount. */
    suspend fun creditPurchase(receipt: PurchaseReceipt, amount: Int, status: CreditStatus): Int = creditAmount(amount, status)

    /**
     * Adds a CREDITED amount of avgas to the local state and marks it for reconciling until a push has sent it;
     * a DUPLICATE adds nothing. Returns the avgas added.
     */
    suspend fun creditAmount(amount: Int, status: CreditStatus): Int {
        if (status != CreditStatus.CREDITED || amount <= 0) return 0
        repository.update { it.copy(gems = it.gems + amount) }
        RecordTimestampTask(repository, Clock.System.now().toEpochMilliseconds()).run()
        return amount
    }

    private fun saveBase(state: GameState) {
        repository.database.gameStateQueries.insertOrReplaceSetting(
            GameStateRepository.SYNC_BASE_STATE_KEY,
            GameStateRepository.json.encodeToString(GameState.serializer(), state),
        )
    }

    /** Runs a network step; its failure is dropped (the next poll or push retries), cancellation is not. */
    private suspend fun quietly(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // retried by the next poll or push
        }
    }
}
