/*
 * Keeps the player's game state in SQLDelight tables (one totals row plus badge and per-subject
 * rows) and holds the latest saved copy in memory. Writes go through saveState or update, which
 * take syncLock, write every table in one transaction, and then refresh the cached state,
 * stateFlow and readyFlow. observeState combines the table queries with that cache. Sync
 * bookkeeping lives in the settings table as a JSON base state and a comma-separated list of
 * pending reconcile markers, which markReconciled trims. The companion holds the three-way merge
 * of a remote, base and local state, and the mapping from a row to a GameState.
 */
package app.data

import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.database.DatabaseHolder
import app.db.GameStateEntity
import app.db.IncorrectQuestionIdsQuery
import app.db.MappingFunction
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Subject
import aviation.trainer.domain.findByCode
import aviation.trainer.domain.SubjectStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json

class GameStateRepository(@JvmField val database: DatabaseHolder, hasExistingProfile: Boolean) {
    /**
     * Held by markReconciled, saveState, update and runInTransaction for the whole
     * read-then-write, so their database writes and cache updates never interleave.
     */
    val syncLock = Mutex()
    /**
     * Starts at the constructor's hasExistingProfile. saveState and update set it to true, and
     * nothing here sets it back to false.
     */
    val readyFlow = MutableStateFlow(hasExistingProfile)
    @JvmField
    val stateFlow = MutableStateFlow<GameState?>(null)
    val readyState: StateFlow<Boolean> = readyFlow.asStateFlow()
    val reconcileMutex = ArrayDeque<SessionAnswer>()
    /**
     * update transforms this cached copy. While it is null, update reads the state from the
     * database instead.
     */
    var state: GameState? = null

    /** While false, answers and state are buffered in memory; flushPending writes them out. */
    val isDirty = MutableStateFlow(false)

    val isReady: Boolean
        get() = readyFlow.value

    /**
     * True when the settings table holds at least one parseable reconcile marker.
     */
    suspend fun hasPendingReconcile(): Boolean = withContext(Dispatchers.IO) {
        loadPendingReconcile()
    }.isNotEmpty()

    /**
     * Keeps only the markers above reconciledUpTo; for example, [5, 9, 12] with 9 becomes [12],
     * and an empty result deletes the setting. It then rewrites the stored base state's
     * lastPlayedDay from an epoch-day count, where 0 means 1970-01-01 and null clears it.
     */
    suspend fun markReconciled(reconciledUpTo: Long, baseLastPlayedDay: Long?) {
        withContext(Dispatchers.IO) {
            syncLock.withLock {
                savePendingReconcile(loadPendingReconcile().filter { it > reconciledUpTo })
                // If the base state is missing or fails to decode, loadState returns null and the
                // base state is left untouched.
                val baseState = loadState(SYNC_BASE_STATE_KEY)
                if (baseState != null) {
                    database.gameStateQueries.insertOrReplaceSetting(
                        SYNC_BASE_STATE_KEY,
                        serializeState(
                            baseState.copy(lastPlayedDay = baseLastPlayedDay?.let { LocalDate.fromEpochDays(it.toInt()) })
                        )
                    )
                }
            }
        }
    }

    /**
     * Writes the whole state atomically: the single totals row under id 0, then the badges and
     * subject stats. The Int counts are widened to Long for the columns, and lastPlayedDay is
     * stored as its ISO string so that toGameState can parse it back.
     */
    fun saveStateInTransaction(state: GameState) {
        database.gameStateQueries.transaction {
            database.gameStateQueries
                .insertOrReplaceGameState(
                    id = 0L,
                    totalXp = state.totalXp.toLong(),
                    totalAnswered = state.totalAnswered.toLong(),
                    totalCorrect = state.totalCorrect.toLong(),
                    gems = state.gems.toLong(),
                    bestStreak = state.bestStreak.toLong(),
                    dailyStreak = state.dailyStreak.toLong(),
                    lastPlayedDay = state.lastPlayedDay?.toString(),
                    todayXp = state.todayXp.toLong(),
                    dailyGoalXp = state.dailyGoalXp.toLong(),
                    freeze = state.freeze.toLong(),
                    fifty = state.fifty.toLong(),
                    doubleXp = state.doubleXp.toLong(),
                )
            // Deleting all rows before reinserting makes the tables match the state exactly, so a
            // badge or subject missing from the state also disappears from storage.
            database.gameStateQueries.deleteAllBadges()
            state.unlockedBadgeIds.forEach { badgeId -> database.gameStateQueries.insertBadge(badgeId) }
            database.gameStateQueries.deleteAllSubjectStats()
            state.perSubject.forEach { (subject, stats) ->
                database.gameStateQueries.insertOrReplaceSubjectStats(
                    subjectCode = subject.code,
                    answered = stats.answered.toLong(),
                    correct = stats.correct.toLong(),
                )
            }
        }
    }

    /** Ids of the questions whose latest recorded answer was wrong; a round puts them first. */
    @Suppress("UNCHECKED_CAST")
    fun priorityQuestionIds(): List<String> =
        IncorrectQuestionIdsQuery(database.queries, -1L, MappingFunction(7)).executeAsList() as List<String>

    /** The stored game state (the study reminder reads it). */
    fun load(): GameState? = readGameState()

    /**
     * Subject rows whose code Subject.findByCode doesn't recognise are dropped. With no totals
     * row, toGameState returns a default GameState, so this never returns null.
     */
    fun readGameState(): GameState {
        val row = database.gameStateQueries.gameStateRow().executeAsOneOrNull()
        val stats = database.gameStateQueries.allSubjectStats().executeAsList()
            .mapNotNull { e ->
                val subject = Subject.findByCode(e.subjectId) ?: return@mapNotNull null
                subject to SubjectStats(e.answered.toInt(), e.correct.toInt())
            }.toMap()
        val badges = database.gameStateQueries.allUnlockedBadges()
            .executeAsList()
            .map { it.badgeId }.toSet()

        return toGameState(row, stats, badges)
    }

    /**
     * The inner combine re-emits whenever any of the three queries re-runs after its table
     * changes. The outer combine prefers the cached stateFlow value, so stored data is only
     * emitted before the first saveState or update.
     */
    fun observeState(): Flow<GameState> = combine(
        combine(
            database.gameStateQueries.gameStateRow()
                .asFlow()
                .mapToOneOrNull(Dispatchers.IO),
            database.gameStateQueries.allSubjectStats()
                .asFlow()
                .mapToList(Dispatchers.IO),
            database.gameStateQueries.allUnlockedBadges()
                .asFlow()
                .mapToList(Dispatchers.IO)
        ) { row, stats, badges ->
            toGameState(
                row,
                stats.mapNotNull { e ->
                    val subject = Subject.findByCode(e.subjectId) ?: return@mapNotNull null
                    subject to SubjectStats(e.answered.toInt(), e.correct.toInt())
                }.toMap(),
                badges.map { it.badgeId }.toSet(),
            )
        },
        stateFlow,
    ) { stored, cached -> cached ?: stored }

    /**
     * The database is written before the cache, so if the transaction throws, the state, stateFlow
     * and readyFlow keep their old values.
     */
    suspend fun saveState(state: GameState) {
        withContext(Dispatchers.IO) {
            syncLock.withLock {
                saveStateInTransaction(state)
                this@GameStateRepository.state = state
                stateFlow.value = state
                readyFlow.value = true
            }
        }
    }

    /**
     * Applies transform to the current state (the cached one, else the stored one) and saves the
     * result under the same lock, so two updates never read the same old state.
     */
    suspend fun update(transform: (GameState) -> GameState) {
        withContext(Dispatchers.IO) {
            syncLock.withLock {
                // Reading and writing under the same lock means that two concurrent updates, each
                // adding 10 XP, yield +20 rather than +10.
                val next = transform(state ?: readGameState())
                saveStateInTransaction(next)
                this@GameStateRepository.state = next
                stateFlow.value = next
                readyFlow.value = true
            }
        }
    }

    /**
     * The block's return value is the result, and it may use the TransactionWithReturn to roll
     * back. The in-memory state and stateFlow are not refreshed here.
     */
    suspend fun <R> runInTransaction(block: (TransactionWithReturn<R>) -> R): R = withContext(Dispatchers.IO) {
        syncLock.withLock { database.gameStateQueries.transactionWithResult { block(this) } }
    }

    /**
     * The setting is a comma-separated list of Longs. Pieces that are blank or not numbers are
     * skipped, so "12, 15,x" gives [12, 15], and a missing setting gives an empty list.
     */
    fun loadPendingReconcile(): List<Long> {
        return database.gameStateQueries.settingValue(SYNC_RECONCILE_PENDING_KEY)
            .executeAsOneOrNull()
            ?.split(',')
            ?.mapNotNull { it.trim().toLongOrNull() }
            .orEmpty()
    }

    /**
     * An empty list removes the key instead of storing "", so loadPendingReconcile and
     * hasPendingReconcile then see no markers.
     */
    fun savePendingReconcile(markers: List<Long>) {
        if (markers.isEmpty()) {
            database.gameStateQueries.deleteSetting(SYNC_RECONCILE_PENDING_KEY)
            return
        }
        database.gameStateQueries
            .insertOrReplaceSetting(SYNC_RECONCILE_PENDING_KEY, markers.joinToString(","))
    }

    private fun serializeState(state: GameState): String = json.encodeToString(GameState.serializer(), state)

    /**
     * Malformed JSON is swallowed by runCatching and returns null, the same result as a missing
     * key.
     */
    fun loadState(settingKey: String): GameState? {
        return database.gameStateQueries.settingValue(settingKey)
            .executeAsOneOrNull()
            ?.let { runCatching { json.decodeFromString(GameState.serializer(), it) }.getOrNull() }
    }

    /**
     * The four setting keys below are exactly the ones clearSyncState deletes.
     */
    companion object {
        const val SYNC_BASE_STATE_KEY = "sync_base_state"
        const val SYNC_INFLIGHT_STATE_KEY = "sync_inflight_state"
        const val SYNC_OWNER_UID_KEY = "sync_owner_uid"
        const val SYNC_RECONCILE_PENDING_KEY = "avgas_reconcile_pending"

        /**
         * Unknown keys are skipped so that stored JSON with extra fields still decodes.
         * encodeDefaults writes every field, even those left at their defaults.
         */
        @JvmField
        val json: Json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }

        // Three-way merge: the local changes made since base are applied on top of remote.
        fun mergeStates(remote: GameState, base: GameState, local: GameState): GameState {
            val remoteLastPlayedDay = remote.lastPlayedDay
            val localLastPlayedDay = local.lastPlayedDay
            val fallbackMergeDate = LocalDate(1970, 1, 1)
            // A missing lastPlayedDay falls back to 1970-01-01, so any real date on the other side
            // counts as later.
            val today = localLastPlayedDay ?: fallbackMergeDate
            val remoteAnchorDay = remoteLastPlayedDay ?: fallbackMergeDate
            return GameState(
                totalXp = adjustCount(local.totalXp, base.totalXp, remote.totalXp),
                totalAnswered = adjustCount(local.totalAnswered, base.totalAnswered, remote.totalAnswered),
                totalCorrect = adjustCount(local.totalCorrect, base.totalCorrect, remote.totalCorrect),
                gems = adjustCount(local.gems, base.gems, remote.gems),
                bestStreak = maxOf(remote.bestStreak, local.bestStreak),
                dailyStreak = maxOf(remote.dailyStreak, local.dailyStreak),
                lastPlayedDay = listOfNotNull(remoteLastPlayedDay, localLastPlayedDay).maxOrNull(),
                todayXp = when {
                    // Only when both sides are on the same day are the two sides' todayXp gains
                    // merged. Otherwise the side with the later day wins outright: local on day 10
                    // against remote on day 9 keeps local.todayXp.
                    today == remoteAnchorDay -> adjustCount(local.todayXp, base.todayXp, remote.todayXp)
                    today > remoteAnchorDay -> local.todayXp
                    else -> remote.todayXp
                },
                dailyGoalXp = if (local.dailyGoalXp != base.dailyGoalXp) local.dailyGoalXp
                else remote.dailyGoalXp,
                unlockedBadgeIds = remote.unlockedBadgeIds + local.unlockedBadgeIds,
                perSubject = (remote.perSubject.keys + local.perSubject.keys).associateWith { subject ->
                    val remoteStats = remote.perSubject[subject] ?: SubjectStats(0, 0)
                    // A subject absent on one side counts as 0 answered and 0 correct, so the
                    // union of keys can be merged field by field.
                    val localStats = local.perSubject[subject] ?: SubjectStats(0, 0)
                    val baseStats = base.perSubject[subject] ?: SubjectStats(0, 0)
                    SubjectStats(
                        adjustCount(localStats.answered, baseStats.answered, remoteStats.answered),
                        adjustCount(localStats.correct, baseStats.correct, remoteStats.correct),
                    )
                },
                freeze = adjustCount(local.freeze, base.freeze, remote.freeze),
                fifty = adjustCount(local.fifty, base.fifty, remote.fifty),
                doubleXp = adjustCount(local.doubleXp, base.doubleXp, remote.doubleXp),
            )
        }

        /**
         * Adds the local change since base onto remote, never going below zero. For example, local
         * 120, base 100 and remote 150 give 170, while local 0, base 50 and remote 20 give 0.
         */
        fun adjustCount(localValue: Int, baseValue: Int, remoteValue: Int): Int =
            (localValue - baseValue + remoteValue).coerceAtLeast(0)

        /**
         * Empties the tables through clearAllTables and removes every sync setting, each as a
         * separate statement.
         */
        fun clearSyncState(database: DatabaseHolder) {
            database.gameStateQueries.clearAllTables()
            database.gameStateQueries.deleteSetting(SYNC_BASE_STATE_KEY)
            database.gameStateQueries.deleteSetting(SYNC_INFLIGHT_STATE_KEY)
            database.gameStateQueries.deleteSetting(SYNC_OWNER_UID_KEY)
            database.gameStateQueries.deleteSetting(SYNC_RECONCILE_PENDING_KEY)
        }

        /**
         * A null row yields a default GameState, and the stats and badges passed in are then
         * ignored. The powerUp columns fill freeze, fifty and doubleXp.
         */
        @JvmStatic
        fun toGameState(
            row: GameStateEntity?,
            stats: Map<Subject, SubjectStats>,
            badges: Set<String>,
        ) = row?.let {
            GameState(
                totalXp = it.totalXp.toInt(),
                totalAnswered = it.totalAnswered.toInt(),
                totalCorrect = it.totalCorrect.toInt(),
                gems = it.gems.toInt(),
                bestStreak = it.bestStreak.toInt(),
                dailyStreak = it.dailyStreak.toInt(),
                lastPlayedDay = it.lastPlayedDay?.let { day -> LocalDate.parse(day) },
                todayXp = it.todayXp.toInt(),
                dailyGoalXp = it.dailyGoalXp.toInt(),
                unlockedBadgeIds = badges,
                perSubject = stats,
                freeze = it.powerUpFreeze.toInt(),
                fifty = it.powerUpFifty.toInt(),
                doubleXp = it.powerUpDoubleXp.toInt(),
            )
        } ?: GameState()
    }
}
