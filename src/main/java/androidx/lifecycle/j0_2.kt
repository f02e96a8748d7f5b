/*
 * A suspend function object whose body is chosen by the integer n, with up to four captured values
 * in q, p_3, r and s that each kind reads with its own casts. The secondary constructors fill
 * these slots from the right: fewer arguments fill s first, then r, then p_3, and leave q null.
 * invoke switches on n to one body per kind, and kinds 20, 21 and 24 call the private helpers h, j
 * and l. Any kind number without its own case falls through to the scroll-capture body at the end.
 */
package androidx.lifecycle

import account.AccountRepository
import account.GuestLoginCancelled
import account.GuestLoginRejected
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntRect
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.AppContainer
import aviation.trainer.data.auth.AuthRepository
import aviation.trainer.data.remote.GameStateRow
import aviation.trainer.data.remote.SubjectStatsRow
import aviation.trainer.data.remote.UnlockedBadgeRow
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Subject
import aviation.trainer.domain.SubjectStats
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Instant
import remote.ProgressRemoteDataSource
import app.data.AppSettings

/** Several suspend lambda bodies merged into one class; [n] selects the body that runs. */
class j0_2 private constructor(
    val n: Int,
    val q: Any?,
    val p_3: Any?,
    val r: Any?,
    val s: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 12, placing the initializer in p_3, the reference in r and the session body in
     * s, which is where the kind-12 case reads them.
     */
    constructor(
        sessionInitializer: (Any?) -> Any?,
        sessionRef: AtomicReference<Any?>,
        session: suspend (Any?) -> Any?,
    ) : this(12, null, sessionInitializer, sessionRef, session)

    /**
     * The kind comes last and the four values are stored in order, so first lands in q and fourth
     * in s.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Leaves q null and puts first, second and third into p_3, r and s; kind 6 uses this form to
     * build its kind-5 command handler.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, null, first, second, third)

    /**
     * Fills only r and s; q and p_3 stay null.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, null, null, first, second)

    /**
     * Stores its single value in s, which is where kind 24 reads its owner.
     */
    constructor(first: Any?, kind: Int) : this(kind, null, null, null, first)

    /**
     * Builds kind 1 with block in p_3, lifecycle in r and state in s.
     */
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) :
        this(1, null, block, lifecycle, state)

    /**
     * Builds kind 0 with block in r and mutex in s.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) : this(0, null, null, block, mutex)

    /**
     * Builds kind 20 with holder in r and the classification body in s; j creates one of these to
     * run on holder.a.
     */
    constructor(holder: s0.s_2, block: suspend (Any?) -> Any?) : this(20, null, null, holder, block)

    /**
     * arg is the lambda's single parameter. Kinds that run inside a scope cast it to
     * CoroutineScope or FlowCollector, and the other kinds ignore it.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (n) {
            // block runs inside a fresh coroutineScope, so the mutex stays held until block and
            // every child it launches finish, and withLock releases it if any of them throws.
            0 -> {
                val mutex = s as Mutex
                val block = r as suspend CoroutineScope.() -> Unit
                mutex.withLock {
                    coroutineScope { block() }
                }
                Unit
            }
            // Runs the l0_2 body with the lifecycle, target state, caller's scope and block on
            // Dispatchers.Main.immediate, which skips a re-dispatch when the caller is already on
            // the main thread.
            1 -> {
                val scope = arg as CoroutineScope
                withContext(
                    Dispatchers.Main.immediate,
                    l0_2(
                        r as Lifecycle,
                        s as Lifecycle.State,
                        scope,
                        p_3 as suspend CoroutineScope.() -> Unit,
                        null,
                    ) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            // loading is cleared in finally, so it reads false even when continueAsGuest throws.
            2 -> {
                val loading = p_3 as MutableState<Boolean>
                val result = try {
                    (q as AuthRepository).continueAsGuest()
                } finally {
                    loading.value = false
                }
                val errorKey = r as MutableState<String?>
                // Success and cancellation clear the error key. A rejection maps to the
                // resumeRejected key, and any other failure maps to the generic failed key.
                errorKey.value = if (!result.isSuccess() && result !is GuestLoginCancelled) {
                    if (result is GuestLoginRejected) "guest.login.resumeRejected" else "guest.error.failed"
                } else {
                    null
                }
                // Only a rejected or cancelled login resets the flag in s to false; a generic
                // failure leaves it unchanged.
                if (result is GuestLoginRejected || result is GuestLoginCancelled) {
                    (s as MutableState<Boolean>).value = false
                }
                Unit
            }
            // Each table id indexes a use count in counts, guarded by lock. The flag states.a is
            // set whenever a count moves between zero and one.
            3 -> {
                val collector = arg as FlowCollector<Any?>
                val tableIds = r as IntArray
                val tracker = p_3 as d5.k0_2
                val states = tracker.h
                val lock = states.b as ReentrantLock
                val counts = states.d as LongArray
                // Register the observed tables; a table seen for the first time needs its triggers synced.
                var shouldSync = false
                lock.withLock {
                    for (tableId in tableIds) {
                        // The post-increment compares the old count, so 0 means no earlier
                        // collector watched this table. Example: counts [0, 2] with ids [0, 1]
                        // become [1, 3], and only table 0 sets the flags.
                        if (counts[tableId]++ == 0L) {
                            states.a = true
                            shouldSync = true
                        }
                    }
                }
                // The sync body from a0.e0_2 runs outside the lock, on the context ld.a_2.u
                // derives from tracker.a, and it finishes before collection starts.
                if (shouldSync) {
                    withContext(
                        ld.a_2.u(tracker.a),
                        a0.e0_2(tracker, null, 4) as suspend CoroutineScope.() -> Any?,
                    )
                }
                // A fresh ObjectRef per collection is passed to d5.d0_2 together with the
                // collector, the table names in s and the ids.
                try {
                    val lastVersions = Ref.ObjectRef<Any?>()
                    tracker.i.f(d5.d0_2(lastVersions, collector, s as Array<String>, tableIds, 0))
                } finally {
                    // The release runs in finally, so a cancelled or failing collection still
                    // decrements. An old value of 1 means the last watcher left and sets states.a
                    // again; for example, 3 becomes 2 and sets nothing.
                    lock.withLock {
                        for (tableId in tableIds) {
                            if (counts[tableId]-- == 1L) {
                                states.a = true
                            }
                        }
                    }
                }
            }
            // y5.c0_2.a resolves the worker's foreground info. A null result is an error that
            // names the worker class.
            4 -> {
                val workerClassName = (p_3 as WorkSpec).workerClassName
                val worker = q as ListenableWorker
                val foregroundInfo = y5.c0_2.a(worker.foregroundInfoAsync, worker) as ForegroundInfo?
                    ?: error("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
                x5.u_2.e().a(g6.n_2.a, "Updating notification for $workerClassName")
                val updater = r as g6.o_2
                val context = s as Context
                val id = worker.id
                // The b7.n_2 update is wrapped with updater.a.a's executor into a future, and the
                // value mh.l_2.j gives for that future becomes this kind's result.
                val executor = updater.a.a
                val update = b7.n_2(updater, id, foregroundInfo, context, 1)
                val future = mh.d_2.B(b0.i1_2(executor, 10, update))
                mh.l_2.j(future)
            }
            // START collects upstream into the shared flow, and STOP does nothing, so the replay
            // cache is kept. STOP_AND_RESET_REPLAY_CACHE clears the cache when s is the hg.o0_2.a
            // object, compared by identity, and otherwise emits s. Kind 6 calls this through
            // collectLatest, so a new command cancels a running START collection.
            5 -> {
                val shared = r as MutableSharedFlow<Any?>
                when (arg as SharingCommand) {
                    SharingCommand.START -> (p_3 as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (s === hg.o0_2.a) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(s)
                        }
                }
                Unit
            }
            // Eagerly collects at once. Lazily suspends until the first subscriber arrives, then
            // collects without stopping. Any other policy turns subscription counts into commands
            // and drops repeats, so START, START, STOP reaches kind 5 as START, STOP.
            6 -> {
                val upstream = p_3 as Flow<Any?>
                val shared = r as MutableSharedFlow<Any?>
                val started = q as SharingStarted
                when {
                    started === SharingStarted.Eagerly -> upstream.collect(shared)
                    started === SharingStarted.Lazily -> {
                        shared.subscriptionCount.first { it > 0 }
                        upstream.collect(shared)
                    }
                    else -> started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest(j0_2(upstream, shared, s, 5) as suspend (SharingCommand) -> Unit)
                }
                Unit
            }
            // The stop reason is stored in the shared AtomicInteger before the future in s is
            // cancelled with interruption allowed, so it is already set when the cancellation is
            // seen.
            7 -> {
                val stopReason = (i6.g_2.a(q as b6.l_2, p_3 as WorkSpec) as Number).toInt()
                (r as AtomicInteger).set(stopReason)
                (s as ob.b_2).cancel(true)
                Unit
            }
            8 -> ConstraintTrackingWorker.d(
                q as ConstraintTrackingWorker,
                p_3 as ListenableWorker,
                r as b6.l_2,
                s as WorkSpec,
            )
            // Kinds 9 (sign out, then sync), 13 (sign in), 17 (pull), 18 and 19 (badge and subject stats push) are built
            // from j0_2App.kt, the class as it compiles; this file keeps the kinds that wait (see excluded-sources).
            10 -> {
                // Returns early when q already equals the target, so a repeated value neither
                // restarts the animation nor fires the callback. Otherwise the animation uses the
                // spec current at the time of the call, and after animateTo returns, the final
                // value goes to the optional callback in s.
                val animatable = p_3 as Animatable<Any?, *>
                if (q == animatable.targetValue) {
                    return Unit
                }
                animatable.animateTo(q, (r as MutableState<AnimationSpec<Any?>>).value)
                (s as MutableState<((Any?) -> Unit)?>).value?.invoke(animatable.value)
                Unit
            }
            // durationScale starts at 1 and is shared with every frame callback. The loop ends,
            // returning null, once the context holds an element for q2.p1_2.n, after calling
            // io.ktor.http.c_2.c.
            11 -> {
                val scope = arg as CoroutineScope
                val durationScale = Ref.FloatRef()
                durationScale.element = 1.0f
                while (true) {
                    val onFrame = d7.b0_2(r as MutableState<Any?>, s as p.g0_2, durationScale, scope)
                    if (coroutineContext[q2.p1_2.n] != null) {
                        io.ktor.http.c_2.c()
                        break
                    }
                    coroutineContext.monotonicFrameClock.withFrameNanos(onFrame as (Long) -> Any?)
                    // A scale of exactly 0 makes the loop wait until the a0.e_2 snapshot value
                    // passes p.f0_2's predicate before it asks for the next frame.
                    if (durationScale.element == 0.0f) {
                        snapshotFlow(a0.e_2(26, scope) as () -> Float)
                            .first(p.f0_2(2, null) as suspend (Float) -> Boolean)
                    }
                }
                null
            }
            // A new p1.s_2 pairs the caller's job with the initializer's result and is swapped
            // into sessionRef. The previous session's a is cancelled and joined before this body
            // runs.
            12 -> {
                val scope = arg as CoroutineScope
                val sessionRef = r as AtomicReference<Any?>
                val session = p1.s_2(scope.coroutineContext.job, (p_3 as (Any?) -> Any?).invoke(scope))
                val previous = sessionRef.getAndSet(session) as p1.s_2?
                previous?.a?.cancelAndJoin()
                try {
                    (s as suspend (Any?) -> Any?).invoke(session.b)
                } finally {
                    // Clear the slot only while it still holds this session.
                    while (!sessionRef.compareAndSet(session, null) && sessionRef.get() === session) {}
                }
            }
            // Nothing changes when reminders are off or when notifications can be shown. Below API
            // 33 only the app-level switch counts, and from API 33 the POST_NOTIFICATIONS
            // permission must also be granted, where 0 is PERMISSION_GRANTED. Otherwise reminders
            // are disabled, the work is cancelled and the flag in s is raised.
            14 -> {
                val context = q as Context
                val settings = r as MutableState<AppSettings>
                if (!settings.value.remindersEnabled) {
                    return Unit
                }
                if ((Build.VERSION.SDK_INT < 33 ||
                        context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) &&
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                ) {
                    return Unit
                }
                (p_3 as AppContainer).settingsRepository.setRemindersEnabled(false)
                // Unique work is cancelled by name, so this name must match the one the reminder
                // is enqueued under.
                WorkManager.getInstance(context).cancelUniqueWork("soloready.study.reminder")
                (s as MutableState<Boolean>).value = true
                Unit
            }
            15 -> coroutineScope(
                d7.a1_2(
                    arg as q2.k0_2,
                    p_3 as (Any?) -> Any?,
                    r as q0.c_2,
                    s as q0.n_2,
                    null,
                    10,
                ) as suspend CoroutineScope.() -> Nothing,
            )
            // A scope from recomposer.x is stored on q's element when one is present. The
            // recompose body then runs on recomposer.a with the caller's frame clock. The
            // lifecycle observer is removed in finally, so it never outlives the loop, even on
            // cancellation.
            16 -> {
                val observer = s as q2.q2_2
                val owner = r as LifecycleOwner
                val recomposer = p_3 as z0.u1_2
                (q as Ref.ObjectRef<q2.x1_2?>).element?.o = CoroutineScope(recomposer.x)
                try {
                    val block = z0.t1_2(recomposer, null)
                    val frameClock = coroutineContext.monotonicFrameClock
                    withContext(
                        recomposer.a,
                        d7.a1_2(recomposer, block, frameClock, null, 17) as suspend CoroutineScope.() -> Any?,
                    )
                } finally {
                    owner.lifecycle.removeObserver(observer)
                }
                Unit
            }
            20 -> h()
            21 -> j()
            // When the state's target differs from target, an existing transition is started
            // through p.p0_2.a. When it already matches, the fraction animates from its current
            // value to 0 over its share of the total duration. Example: 500000000 ns gives 500 ms,
            // and a fraction of 0.4 gives a 200 ms spec.
            22 -> {
                val scope = arg as CoroutineScope
                val target = r as s4.c_2
                val state = p_3 as p.a1_2
                val fraction = state.v
                if (state.p_3.value != target) {
                    val transition = state.r
                    if (transition != null) {
                        p.p0_2.a(state.y, p.u0(transition, state, target, null))
                    }
                } else {
                    val totalDurationMillis = ((s as p.v1_2).l.value as Number).toLong() / 1000000
                    val startFraction = fraction.h()
                    val spec = p.d_2.v((fraction.h() * totalDurationMillis).toInt())
                    p.d_2.f(startFraction, 0.0f, spec, b7.p_2(scope, state, target, 12))
                }
                Unit
            }
            // kind 23 (topicScreen's image producer) moved to app/topics/TopicImageLoad.kt
            24 -> l(arg as CoroutineScope)
            else -> {
                // The platform Rect is converted to IntRect for w2.c_2.a, and the returned bounds
                // are converted back before they reach the consumer.
                val capture = q as w2.c_2
                val session = p_3 as ScrollCaptureSession
                val rect = r as Rect
                val bounds = w2.c_2.a(capture, session, IntRect(rect.left, rect.top, rect.right, rect.bottom)) as IntRect
                (s as Consumer<Rect>).accept(bounds.toAndroidRect())
                Unit
            }
        }
    }

    /**
     * Reuses the holder's classifier while it exists and is not destroyed. Otherwise a8.e_2 is
     * given 300 ms to provide one, under holder.e, so concurrent callers wait instead of each
     * asking. The q0.a_2 step with the classifier and s has its own 200 ms limit, and either
     * timeout yields null rather than throwing.
     */
    private suspend fun h(): Any? {
        val holder = r as s0.s_2
        val classifier = holder.e.withLock {
            val current = holder.f
            if (current != null && !current.isDestroyed) {
                current
            } else {
                withTimeoutOrNull(300L, a8.e_2(holder, null, 8) as suspend CoroutineScope.() -> TextClassifier?)
            }
        }
        return withTimeoutOrNull(200L, q0.a_2(classifier, s, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Without a holder, or with empty text or a collapsed range such as 3..3, nothing is computed.
     * Otherwise the s0.r_2 body runs on holder.a through a kind-20 instance.
     */
    private suspend fun j(): Any? {
        val rangeRef = r as Ref.ObjectRef<TextRange>
        val textRef = p_3 as Ref.ObjectRef<CharSequence>
        val idRef = s as Ref.LongRef
        val manager = q as s0.w0_2
        val registrar = manager.a
        val holder = manager.w
        val newRange: TextRange? = if (holder == null) {
            null
        } else {
            val text = textRef.element
            val range = rangeRef.element
            if (text.length == 0 || range.collapsed) {
                null
            } else {
                withContext(
                    holder.a,
                    j0_2(holder, s0.r_2(range, text, holder, null) as suspend (Any?) -> Any?),
                ) as TextRange?
            }
        }
        // The result is applied only if it differs from the current range and the selectable for
        // idRef still returns the same text object, compared by identity, so text replaced during
        // the suspension is never selected.
        if (newRange != null && newRange != rangeRef.element) {
            val selectable = registrar.c.e(idRef.element) as s0.n_2?
            if (selectable != null && selectable.d() === textRef.element) {
                val layout = selectable.c.invoke() as TextLayoutResult?
                if (layout != null) {
                    val start = newRange.start
                    val end = newRange.end
                    val selectableId = idRef.element
                    val selection = s0.y_2(
                        s0.x_2(s0.y0_2.u(layout, start), start, idRef.element),
                        s0.x_2(s0.y0_2.u(layout, end), end, selectableId),
                        false,
                    )
                    // A fresh m.b0_2 holding only this selection replaces registrar.k's whole
                    // value. manager.d is then notified, and manager.t is cleared.
                    val selections = m.b0_2()
                    selections.h(selection, selectableId)
                    registrar.k.value = selections
                    manager.d.invoke(selection)
                    manager.t = null
                }
            }
        }
        return Unit
    }

    /**
     * The state is read before receive suspends, and both are passed to u.m3_2.c. Activity is
     * checked only between events, and owner.g is cleared in finally however the loop ends,
     * including a cancellation inside receive.
     */
    private suspend fun l(scope: CoroutineScope): Any? {
        val owner = s as u.m3_2
        try {
            while (scope.coroutineContext.isActive) {
                val state = owner.a
                val event = owner.f.receive() as u.k3_2
                u.m3_2.c(owner, state, event)
            }
        } finally {
            owner.g = null
        }
        return Unit
    }
}
