/*
 * A single class that fills several unrelated roles, chosen by the integer kind each constructor
 * sets, with its collaborators kept in the two untyped slots first and second. Each method casts
 * those slots to the types its own constructor stored, so it only works on an instance of that
 * kind; on another kind it fails at its cast. For example, applyJoker needs kind 9, hasThemeAccess
 * kind 8, and a/b kind 10. The roles are page-snapping math, a sorted pass over flagged nodes,
 * method-signature registration, quiz joker handling, theme access checks, Play Integrity token
 * setup and a key=value toString builder.
 */
package app.trainer.core

import android.content.Context
import android.util.Log
import android.util.SparseIntArray
import aviation.trainer.domain.GameState
import app.entitlement.EntitlementRepository as PremiumManager
import com.google.android.gms.common.api.Status
import app.data.GameStateRepository as GameRepository
import integrity.IntegrityProviderInvalidException
import guest.account.TokenRequest as IntegrityTokenSession
import guest.account.StoreException as IntegrityUnavailableException
import integrity.ListenerExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.model.RoundMode as QuizMode
import app.model.RoundState as QuizState
import app.theme.Themes as ThemeCatalog
import model.PowerUp as Joker
import p2.b0_2
import p2.f0_2
import p2.j_2
import p2.k_2
import p2.m1_2
import p2.n_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import kotlin.random.Random

/**
 * The unchecked suppression covers the generic casts of first and second, whose real types depend
 * on kind.
 */
@Suppress("UNCHECKED_CAST")
class TaggedHolder : kf.e_2, v.k_2, z9.b_2 {
    /**
     * Fixed at construction. It decides which slot types the methods may assume, and toString is
     * the only method that branches on it.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable like second, because d() swaps its reusable array in and out of second during a
     * pass.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Stores any pair under a caller-chosen kind. Nothing checks that the pair matches what that
     * kind's methods cast to.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Any kind not listed, such as 0 or 5, falls to else and gets a growable node array of initial
     * capacity 16, which is the layout d() reads. Kind 6 leaves both slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                // WeakHashMap keys disappear once nothing else references them. The synchronized
                // wrappers are why o() copies each map while holding its lock.
                first = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
                second = Collections.synchronizedMap(WeakHashMap<Any, Boolean>())
            }
            15 -> {
                first = m.j0_2()
                second = m.j0_2()
            }
            4 -> {
                this.first = SparseIntArray()
                this.second = na.e_2.d
            }
            6 -> {
            }
            7 -> {
                first = l2.c_2(0)
                second = l2.c_2(0)
            }
            16 -> {
                // second is derived from the same flow object held in first, so the two stay tied
                // together.
                val flow = hg.o0_2.b(null)
                this.first = flow
                this.second = hg.o0_2.e(flow)
            }
            else -> {
                first = a1.e_2(arrayOfNulls<f0_2>(16))
            }
        }
    }

    /**
     * Kind 3 backs toString: second supplies the class name that heads the output, and c() appends
     * entries to the list in first.
     */
    constructor(instance: Any?) {
        kind = 3
        this.second = instance
        first = ArrayList<String>()
    }

    /**
     * Kind 9 backs applyJoker, which draws from Random.Default to pick the eliminated answers.
     */
    constructor(repository: GameRepository) {
        this.kind = 9
        this.first = repository
        this.second = Random.Default
    }

    constructor(state: c0.g0_2, snapBound: c0.n_2, config: c0.b0_2) {
        this.kind = 10
        this.first = state
        this.second = snapBound
    }

    constructor(processor: y5.c_2, taskExecutor: h6.a_2) {
        this.kind = 13
        this.first = processor
        this.second = taskExecutor
    }

    /**
     * Kind 8 backs hasThemeAccess. A null premium manager is treated as no premium.
     */
    constructor(premiumManager: PremiumManager?, repository: GameRepository) {
        this.kind = 8
        this.first = premiumManager
        this.second = repository
    }

    /**
     * The lazy value is only built when prepareTokenProvider first reads it, so constructing this
     * object does no integrity setup.
     */
    constructor(context: Context) {
        this.kind = 11
        this.first = context
        this.second = lazy(q0.s_2(12, this))
    }

    /**
     * Kind 2 backs g(): first is the owner class name and the builder's map receives each
     * signature.
     */
    constructor(enhancementBuilder: d5.s_2, className: String) {
        this.kind = 2
        this.second = enhancementBuilder
        this.first = className
    }

    companion object {
        @JvmStatic
        fun e(f0: f0_2) {
            if (f0.Z > 0) {
                val r = f0.S.d
                val b0 = b0_2.Idle
                // The walk happens only while S.d is Idle, p(), q() and a0 are all false, and K()
                // is true.
                if (r === b0 && !f0.p() && !f0.q() && !f0.a0 && f0.K()) {
                    var sectionDeepLinks: p1.p_2? = f0.R.g as p1.p_2
                    // The 0x100 bit in q gates each step, and the outer loop stops at the first
                    // sibling whose q lacks it.
                    if ((sectionDeepLinks!!.q and 0x100) != 0) {
                        while (sectionDeepLinks != null) {
                            if ((sectionDeepLinks.p_3 and 0x100) != 0) {
                                var c: a1.e_2? = null
                                var sample: p1.p_2? = sectionDeepLinks
                                while (sample != null) {
                                    if (sample is n_2) {
                                        sample.x(k_2.w(sample, 0x100))
                                    } else if ((sample.p_3 and 0x100) != 0 && sample is j_2) {
                                        // This counts children in the C/s chain that carry the
                                        // 0x100 bit. With flagged A, unflagged B and flagged C: A
                                        // becomes sample at i=1; at i=2, A and then C are added to
                                        // c and sample becomes null.
                                        var i = 0
                                        var c2: p1.p_2? = sample.C
                                        while (c2 != null) {
                                            if ((c2.p_3 and 0x100) != 0) {
                                                i++
                                                if (i == 1) {
                                                    sample = c2
                                                } else {
                                                    if (c == null) {
                                                        c = a1.e_2(arrayOfNulls<p1.p_2>(16))
                                                    }
                                                    if (sample != null) {
                                                        c.b(sample)
                                                        sample = null
                                                    }
                                                    c.b(c2)
                                                }
                                            }
                                            c2 = c2.s
                                        }

                                        // With exactly one flagged child, that child is already in
                                        // sample and is processed directly, without touching c.
                                        if (i == 1) continue
                                    }

                                    // In every other case the next sample comes from k_2.e(c), and
                                    // the inner loop ends when that is null.
                                    sample = k_2.e(c)
                                }
                            }
                            if ((sectionDeepLinks.q and 0x100) == 0) break
                            sectionDeepLinks = sectionDeepLinks.s
                        }
                    }
                }

                // Y is cleared before the recursion, and d() only calls e for nodes that still
                // have Y set.
                f0.Y = false
                val all = f0.z()
                val array = all.n
                val size = all.p
                for (i in 0 until size) {
                    e(array[i] as f0_2)
                }
            }
        }

        @JvmStatic
        fun toIntegrityException(s: String, a: jb.a_2): Exception {
            val s1 = a.n.n

            Log.w(
                "GuestProof",
                "Play Integrity $s: Fehlercode ${s1}",
            )

            return when (s1) {
                -19 -> IntegrityProviderInvalidException(
                    "integrity_token_provider_invalid",
                )
                -2, -1, -5, -6, -7,
                -14, -15, -16, -17 -> IntegrityUnavailableException(
                    "integrity_unavailable_$s1",
                )
                else -> a
            }
        }
    }

    /**
     * Works from page size (c plus spacing) and current page e. Take c=100, spacing 0, e=4, f1>0,
     * f2=250 and n()=10: the target is 2+4=6, clamped into [3,5] gives 5, and |5-4|*100-100 = 0,
     * so the result is 0.
     */
    override fun a(f1: Float, f2: Float): Float {
        val state = first as c0.g0_2
        val spacing = state.o()
        val layoutInfo = state.m
        val pageSize = (layoutInfo.value as c0.x_2).c + spacing
        // Prevents the division by pageSize when both size and spacing are zero.
        if (pageSize == 0) {
            return 0.0f
        }
        var currentPage = state.e
        // A negative f1 counts from the next page.
        if (f1 < 0.0f) {
            currentPage++
        }
        val targetPage = (f2 / pageSize).toInt() + currentPage
        val pageCount = state.n()
        var distance = 0
        val clampedTarget = y5.s_2.i(targetPage, 0, pageCount)
        state.o()
        (layoutInfo.value as c0.x_2).c
        val start = currentPage.toLong()
        // Long arithmetic keeps start±1 from overflowing Int before the bounds are clamped to 0
        // and Int.MAX_VALUE.
        val lowerPage = start - 1L
        val upperPage = start + 1L
        val approach = Math.abs(
            (y5.s_2.i(
                y5.s_2.i(
                    clampedTarget,
                    (if (lowerPage < 0L) 0L else lowerPage).toInt(),
                    (if (upperPage > 2147483647L) 2147483647L else upperPage).toInt()
                ),
                0,
                state.n()
            ) - currentPage) * pageSize
        ) - pageSize
        if (approach >= 0) {
            distance = approach
        }
        if (distance == 0) {
            return distance.toFloat()
        }
        // The magnitude takes the sign of f1.
        return Math.signum(f1) * distance
    }

    /**
     * Over the visible pages, the largest non-positive offset j becomes lowerBound and the
     * smallest non-negative one becomes upperBound. Offsets -120, 40 and 300 give -120 and 40. If
     * one side has no offsets, it copies the other bound.
     */
    override fun b(f1: Float): Float {
        val state = first as c0.g0_2
        state.m().n
        val visiblePages = state.m().a as List<*>
        val size = visiblePages.size
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        for (i in 0 until size) {
            val page = visiblePages[i] as c0.i_2
            qd.a0_2.u(state.m())
            state.m().f
            state.m().d
            state.m().b
            val offset = page.j
            state.n()
            val distance = offset.toFloat() - 0
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance
            }
        }
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        // When d() is false, upperBound is forced to 0, and lowerBound is too if t8.l_2.x holds.
        // When b() is false, the reverse applies below.
        if (!state.d()) {
            if (t8.l_2.x(state, f1)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        if (!state.b()) {
            val forward = t8.l_2.x(state, f1)
            lowerBound = 0.0f
            if (!forward) {
                upperBound = 0.0f
            }
        }
        // The n_2 in second chooses among the bounds using f1.
        val snapOffset = ((second as c0.n_2).invoke(f1, lowerBound, upperBound) as Number).toFloat()
        // A result other than the bounds or 0 is passed to x.b_2.c with a message, but is still
        // returned.
        if (snapOffset != lowerBound && snapOffset != upperBound && snapOffset != 0.0f) {
            x.b_2.c("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
        }
        // With no visible pages, both bounds end as +infinity, and this returns 0 instead.
        if (snapOffset == Float.POSITIVE_INFINITY || snapOffset == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return snapOffset
    }

    /**
     * Adds a "name=value" entry, where str2 is the name, for the kind 3 toString.
     */
    fun c(str: Any?, str2: String) {
        (this.first as ArrayList<String>).add("$str2=$str")
    }

    /**
     * Sorts the nodes in first with m1_2.b and copies them into a reusable array kept in second.
     * With 20 nodes and a cached array of 16, a new array of max(16, 20) = 20 is made. The nodes
     * are then visited last to first, and e runs on those with Y set.
     */
    fun d() {
        val nodes = first as a1.e_2
        val content = nodes.n
        val count = nodes.p
        Arrays.sort(content, 0, count, m1_2.b as Comparator<Any?>)
        var size = nodes.p
        var cache = second as Array<f0_2?>?
        if (cache == null || cache.size < size) {
            cache = arrayOfNulls(Math.max(16, size))
        }
        // second stays null during the pass, so a nested d() call allocates its own array rather
        // than overwriting this one.
        second = null
        for (i in 0 until size) {
            cache[i] = nodes.n[i] as f0_2?
        }
        nodes.i()
        size--
        while (-1 < size) {
            val node = cache[size]!!
            if (node.Y) {
                e(node)
            }
            // Each slot is cleared after use so the cached array keeps no node alive.
            cache[size] = null
            size--
        }
        second = cache
    }

    /**
     * Lets function1 fill a pe.o_2 for method str, then keys the map by owner.name(params)return.
     * Names longer than one character are wrapped, so parameters "I" and "java/lang/String" with
     * return "V" give "Owner.m(ILjava/lang/String;)V".
     */
    fun g(str: String, str2: String, function1: (pe.o_2) -> Unit) {
        val map = (second as d5.s_2).a
        val remoteConfigValueList = pe.o_2(this, str, str2)
        function1(remoteConfigValueList)
        val str3 = this.first as String
        val arrayList = remoteConfigValueList.b as List<Pair<Any?, Any?>>
        val arrayList2 = arrayList.map { it.first as String }
        val f_2 = remoteConfigValueList.c
        val r13 = f_2.first as String
        // JVM descriptor: class names longer than one character are written as "L<name>;"
        val signature = str3 + "." + StringBuilder().append(str).append('(')
            .append(arrayList2.joinToString("") { if (it.length > 1) "L$it;" else it }).append(')')
            .append(if (r13.length > 1) "L$r13;" else r13).toString()
        val returnQualifiers = f_2.second as pe.q_2
        val parameterQualifiers = arrayList.map { it.second as pe.q_2 }
        // The stored value pairs the return qualifiers with the per-parameter qualifiers, in
        // parameter order.
        map[signature] = pe.m_2(returnQualifiers, parameterQualifiers, remoteConfigValueList.a)
    }

    override fun get(): Any {
        val context = (first as b4.h_2).n as Context
        // A fresh y9.e_2 is built on every get(), from the context in first and the current clock
        // value from second.
        val clock = (second as qe.l_2).get()
        return y9.e_2(context, clock as u.d_2)
    }

    suspend fun applyJoker(state: QuizState, joker: Joker): QuizState {
        val repository = first as GameRepository
        val mode = state.mode
        val jokers = state.roundPowerUps
        // Exam mode and a missing current question both return the same state object unchanged.
        if (mode == QuizMode.EXAM) {
            return state
        }
        val question = state.currentQuestion() ?: return state
        when (joker) {
            Joker.FIFTY -> {
                // Fifty needs a remaining count and no earlier eliminations. With correctIndex 2,
                // two of {0, 1, 3} are hidden.
                if (jokers.fifty <= 0 || state.eliminated.isNotEmpty()) {
                    return state
                }
                // Hide two random wrong answers out of the four options
                val hidden = (0..3).filter { it != question.correctIndex }
                    .shuffled(second as Random)
                    .take(2)
                    .toSet()
                val updatedJokers = jokers.applyPowerUp(Joker.FIFTY, -1)
                // The count drops in both the round state and the persisted game state.
                repository.update { it.useJoker(Joker.FIFTY) }
                return state.copy(eliminated = hidden.toMutableSet(), roundPowerUps = updatedJokers, mascotMessage = "mascot.fifty")
            }
            Joker.DOUBLE_XP -> {
                // Double XP cannot be armed twice in one round or without stock. Any other joker
                // leaves the state unchanged.
                if (jokers.doubleXp <= 0 || state.doubleXpArmed) {
                    return state
                }
                val updatedJokers = jokers.applyPowerUp(Joker.DOUBLE_XP, -1)
                repository.update { it.useJoker(Joker.DOUBLE_XP) }
                return state.copy(doubleXpArmed = true, roundPowerUps = updatedJokers, mascotMessage = "mascot.doubleXp")
            }
            else -> return state
        }
    }

    suspend fun hasThemeAccess(): Boolean {
        val repository = second as GameRepository
        // Theme ids are "theme-" plus each catalog key.
        val themeIds = ThemeCatalog.variantCounts.keys.map { "theme-$it" }
        val gameState: GameState = withContext(eg.p0_2.a) { repository.readGameState() }
        val unlocked = gameState.unlockedBadgeIds
        // An empty catalog skips this shortcut, and for non-premium users any() then yields false.
        if (themeIds.isNotEmpty() && unlocked.containsAll(themeIds)) {
            return true
        }
        val premiumManager = first as PremiumManager?
        val isPremium = if (premiumManager == null) {
            false
        } else {
            // The cached premium state is used once loaded; otherwise it is read on the eg.p0_2.a
            // context.
            val premiumState = premiumManager.state.value
            if (premiumState.loaded) {
                premiumState.hasFullAccess
            } else {
                withContext(eg.p0_2.a) { premiumManager.readState().hasFullAccess }
            }
        }
        if (!isPremium) {
            // A non-premium user still gets access if at least one theme is unlocked.
            return unlocked.any { it in themeIds }
        }
        // Premium users get every theme unlocked
        repository.update { it.unlock(themeIds) }
        return true
    }

    fun j(e: y3.e_2) {
        // A zero e.b hands callback and typeface e.a to an ob.a_2 task. Any other code goes with
        // callback to g4.g_2. Both run on executor, never inline.
        val executor = this.second as pa.j_2
        val callback = this.first as rh.k_2
        val result = e.b
        if (result == 0) {
            val typeface = e.a
            executor.execute(ob.a_2(callback, 27, typeface))
            return
        }
        executor.execute(g4.g_2(result, 2, callback))
    }

    /**
     * Kind 13: the work is posted to the executor in taskExecutor.a rather than run on the
     * caller's thread.
     */
    fun k(h: y5.h_2, j: x5.j_2?) {
        (this.second as h6.a_2).a.execute(ca.a_2(this, h, j, 8))
    }

    fun l(h: y5.h_2, reason: Int) {
        (this.second as h6.a_2).a.execute(g6.k_2(first as y5.c_2, h, false, reason))
    }

    /**
     * Returns null when v8.b_2.p finds nothing for b. Otherwise it returns what the resolver
     * builds from the match.
     */
    override fun m(b: xe.b_2): kf.d_2? {
        val finder = this.first as ee.b_2
        val resolver = this.second as qe.e_2
        resolver.c().c
        val kotlinClass = v8.b_2.p(finder, b, we.f_2.g) ?: return null
        fe.c_2.a(kotlinClass.a) == b
        return resolver.g(kotlinClass)
    }

    internal suspend fun prepareTokenProvider(): IntegrityTokenSession {
        // The coroutine suspends until the task's listener, wrapped in qe.l_2, resumes it. A
        // jb.a_2 failure is rethrown through toIntegrityException with stage "prepare".
        val provider: jb.m_2 = try {
            val manager = (second as Lazy<*>).value as jb.d_2
            val task = manager.a(jb.o_2())
            suspendCancellableCoroutine<jb.m_2> { continuation ->
                task.a(ListenerExecutor, qe.l_2(22, continuation))
            }
        } catch (e: jb.a_2) {
            throw toIntegrityException("prepare", e)
        }
        // The session receives this holder along with the provider.
        return IntegrityTokenSession(provider, this)
    }

    fun o(z: Boolean, status: Status) {
        val pendingLock = first as Map<Any?, Any?>
        // Each map is copied while holding its own lock, so iterating the copies cannot clash with
        // concurrent changes.
        val lockedKeys = synchronized(pendingLock) { HashMap(pendingLock) }
        val sourceLock = second as Map<Any?, Any?>
        val lockedKeys1 = synchronized(sourceLock) { HashMap(sourceLock) }

        for (entry in lockedKeys.entries) {
            // An entry counts when z is true or its value is true. The first counted entry in the
            // first map calls io.ktor.http.c_2.c() and returns, so the second map is skipped.
            if (!z && !(entry.value as Boolean)) {
                continue
            }
            io.ktor.http.c_2.c()
            return
        }
        // Every counted key in the second map receives a(oa.d_2(status)).
        for (entry2 in lockedKeys1.entries) {
            if (!z && !(entry2.value as Boolean)) {
                continue
            }
            (entry2.key as ib.g_2).a(oa.d_2(status))
        }
    }

    override fun toString(): String {
        // Kind 3 yields "Name{a=1, b=2}" from the entries added by c(). Every other kind uses the
        // default toString.
        when (kind) {
            3 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val items = first as ArrayList<String>
                val size = items.size
                for (i in 0 until size) {
                    builder.append(items[i])
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }
}
