/*
 * Holds several suspend bodies in one function-typed class: the constructor that is called fixes
 * the kind n and fills the slots q, p_3, r and s, and invoke switches on n to cast those slots
 * back and run one body. The kinds here are: sign out and then sync (9), sign in and bump a
 * counter (13), pull a user's game state, subject stats and badges from Postgrest tables into a
 * GameState (17), insert an unlocked badge (18) and upsert one subject's stats (19). Any other
 * kind throws IllegalArgumentException. Each caller must store values of the types its kind casts
 * to, or a ClassCastException follows.
 */
package androidx.lifecycle

import app.auth.AuthRepository as AccountRepository
import app.entitlement.SupabaseClientHolder as ProgressRemoteDataSource
import app.startup.SessionManager as AppContainer
import androidx.compose.runtime.MutableState
import aviation.trainer.data.remote.GameStateRow
import aviation.trainer.data.remote.SubjectStatsRow
import aviation.trainer.data.remote.UnlockedBadgeRow
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Subject
import aviation.trainer.domain.SubjectStats
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.LocalDate
import aviation.trainer.domain.findByCode

/**
 * Several suspend lambda bodies merged into one class; [n] selects the body that runs. Its app kinds that compile,
 * moved from j0_2.kt.
 */
class j0_2 private constructor(
    val n: Int,
    val q: Any?,
    val p_3: Any?,
    val r: Any?,
    val s: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 12 puts the initializer in p_3, the AtomicReference in r and the suspend session
     * function in s, and leaves q null.
     */
    constructor(
        sessionInitializer: (Any?) -> Any?,
        sessionRef: AtomicReference<Any?>,
        session: suspend (Any?) -> Any?,
    ) : this(12, null, sessionInitializer, sessionRef, session)

    /**
     * In the general form the kind comes last and the four values fill q, p_3, r and s in order;
     * each shorter form below fills from s backwards and leaves the leading slots null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, null, first, second, third)

    constructor(first: Any?, second: Any?, kind: Int) : this(kind, null, null, first, second)

    constructor(first: Any?, kind: Int) : this(kind, null, null, null, first)

    /**
     * Kind 1 keeps the block in p_3, the lifecycle in r and the target state in s.
     */
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) :
        this(1, null, block, lifecycle, state)

    /**
     * Kind 0 keeps the block in r and the mutex in s.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) : this(0, null, null, block, mutex)


    /**
     * The argument is never read. The result is Unit for kinds 9 and 13, the built GameState or
     * null for 17, and whatever e or f return for 18 and 19.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (n) {
            9 -> {
                val busy = s as MutableState<Boolean>
                try {
                    (q as AccountRepository).signOut()
                    (p_3 as AppContainer).answerSync?.sync(false)
                } finally {
                    // busy clears even on failure, but the callback below runs only when sign-out
                    // and sync both succeed; a null answerSync skips the sync.
                    busy.value = false
                }
                (r as () -> Unit).invoke()
                Unit
            }
            13 -> {
                val counter = s as MutableState<Int>
                val accounts = (q as AppContainer).authRepository
                if (accounts != null) {
                    accounts.signIn((p_3 as MutableState<String>).value, (r as MutableState<String>).value)
                }
                // The counter goes up after signIn returns, and also when authRepository is null
                // and no sign-in runs; a signIn that throws skips the increment.
                counter.value = counter.value + 1
                Unit
            }
            17 -> {
                val client = (s as ProgressRemoteDataSource).client
                // Without a signed-in user this throws IllegalStateException before any query
                // runs.
                val userId = client.auth.currentUserOrNull()?.id ?: error("pullGameState: keine Sitzung")
                val gameState = client.postgrest.from("user_game_state").select {
                    filter { eq("user_id", userId) }
                    limit(1)
                }.decodeList<GameStateRow>().firstOrNull() ?: return null
                val statRows = client.postgrest.from("user_subject_stats").select {
                    filter { eq("user_id", userId) }
                }.decodeList<SubjectStatsRow>()
                val badgeRows = client.postgrest.from("user_unlocked_badges").select {
                    filter { eq("user_id", userId) }
                }.decodeList<UnlockedBadgeRow>()
                // Rows whose subjectId matches no Subject code are dropped; if a subject appears
                // twice, toMap keeps the later row.
                val stats = statRows.mapNotNull { row ->
                    Subject.findByCode(row.subjectId)?.let { it to SubjectStats(row.answered, row.correct) }
                }.toMap()
                val badges = badgeRows.map { it.badgeId }.toSet()
                // An unparseable day becomes null instead of failing the whole pull.
                val lastPlayed = gameState.component8()?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                // Components 2 to 13 of the row go in order, except that component8 arrives as the
                // parsed date and the badges and stats are placed after component10; component1 is
                // not used.
                GameState(
                    gameState.component2(),
                    gameState.component3(),
                    gameState.component4(),
                    gameState.component5(),
                    gameState.component6(),
                    gameState.component7(),
                    lastPlayed,
                    gameState.component9(),
                    gameState.component10(),
                    badges,
                    stats,
                    gameState.component11(),
                    gameState.component12(),
                    gameState.component13(),
                )
            }
            18 -> e()
            19 -> f()
            // The other kinds stay in j0_2.kt (the merged class as the first commit has it, not in the build yet): the
            // library kinds, the guest login (2) and the reminder check (14); kind 23 is app/topics/TopicImageLoad.kt.
            else -> throw IllegalArgumentException("j0_2 kind $n is not in the build")
        }
    }

    /**
     * Wraps the insert in runCatching, so a failing insert comes back as a failed Result instead
     * of being thrown.
     */
    private suspend fun e(): Any? {
        val store = p_3 as ProgressRemoteDataSource
        val userId = r as String
        val badgeId = s as String
        return runCatching {
            store.client.postgrest.from("user_unlocked_badges").insert(UnlockedBadgeRow(userId, badgeId))
        }
    }

    /**
     * Upserts one row for this user and subject with the answered and correct counts and returns
     * what upsert returns; unlike e, a failure here is thrown.
     */
    private suspend fun f(): Any? {
        val subject = r as Subject
        val stats = s as SubjectStats
        return (q as ProgressRemoteDataSource).client.postgrest.from("user_subject_stats").upsert(
            SubjectStatsRow(
                userId = p_3 as String,
                correct = stats.correct,
                subjectId = subject.code,
                answered = stats.answered,
            ),
        )
    }
}
