/*
 * Runs one of many small suspend blocks, chosen by caseIndex, using up to three captured values
 * and the coroutine receiver that invoke gets as its one argument. Each branch casts the captured
 * slots to the types it needs, so a task must be built with the constructor and argument order its
 * case expects. Results go back through Compose state holders, state flows, a deferred or the
 * return value, and several branches move work to the I/O or Default dispatcher with withContext.
 * The larger branches watch network requests, queue bring-into-view requests, merge synced
 * progress and merge search history, and a few call private helpers at the end.
 */
package app.tasks

import android.content.Context
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import aviation.trainer.AviationApplication
import aviation.trainer.data.auth.AuthRepository
import aviation.trainer.data.community.MyProfile
import aviation.trainer.data.entitlement.EntitlementProductRow
import community.CommunityRepository
import content.ContentCacheTask
import db.RecentSearchesQuery
import db.RowMappers
import entitlement.EntitlementClock
import app.entitlement.EntitlementRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.CachedItem
import model.Entry
import model.ProgressRecord
import model.ProgressState
import model.SyncRequest
import profile.ProfileApi
import progress.ProgressRepository
import session.RemoteProfile
import session.SessionManagerImpl
import session.SessionSource
import session.SignedInState
import session.UserSession
import startup.StartupData
import startup.StartupLoader
import store.AccountSnapshot
import store.SearchHistoryChange
import store.SearchHistoryStore
import viewmodel.MainViewModel

/**
 * One suspend block per [caseIndex]; [invoke] receives the coroutine receiver
 * (scope, producer scope or produce-state scope) of the block.
 */
class SuspendTask : suspend (Any?) -> Any? {
    /**
     * Selects the branch of invoke; values 0 through 28 have their own branches, and any other
     * value runs the final session sync branch.
     */
    private val caseIndex: Int
    /**
     * Each constructor fills the three slots differently, so which slot holds an argument depends
     * on the constructor used, not on the argument's position.
     */
    private val capturedA: Any?
    private val capturedB: Any?
    private val capturedC: Any?

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, caseIndex: Int) {
        // The first argument goes to capturedC and the next two to capturedA and capturedB, so
        // case 17 gets its repository as arg1, the session as arg2 and the source as arg3.
        this.caseIndex = caseIndex
        this.capturedC = arg1
        this.capturedA = arg2
        this.capturedB = arg3
    }

    constructor(arg1: Any?, arg2: Any?, caseIndex: Int) {
        // With two arguments capturedC stays null.
        this.caseIndex = caseIndex
        this.capturedA = arg1
        this.capturedB = arg2
        this.capturedC = null
    }

    constructor(arg1: Any?, caseIndex: Int) {
        // A single argument lands in capturedB, the slot read by resolveFromState,
        // checkEntitlementState and by cases such as 13 and 20 that need only one value.
        this.caseIndex = caseIndex
        this.capturedA = null
        this.capturedB = arg1
        this.capturedC = null
    }

    constructor(deferred: CompletableDeferred<Any?>, block: suspend CoroutineScope.() -> Any?) {
        // Fixed to case 7, which runs block in the receiver scope and settles deferred with its
        // outcome.
        this.caseIndex = 7
        this.capturedA = deferred
        this.capturedB = block
        this.capturedC = null
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        // Only branches that need a scope or producer read p1; the others ignore it.
        return when (this.caseIndex) {
            0 -> {
                (capturedC as c_2).a.c(capturedA as Uri, capturedB as InputEvent)
                Unit
            }
            1 -> {
                val scope = p1 as ProducerScope<Any?>
                val constraints = capturedA as x5.e_2
                val controller = capturedB as b6.f_2
                // A non-null request returned here is used directly; only a null result falls
                // through to building one from the network type.
                var request: NetworkRequest? = constraints.a()
                if (request == null) {
                    val networkType = constraints.a
                    // NOT_REQUIRED yields no request, which later closes the producer without
                    // registering any callback.
                    request = if (networkType == x5.v_2.NOT_REQUIRED) {
                        null
                    } else {
                        var builder = NetworkRequest.Builder().addCapability(12)
                            .addCapability(16).removeCapability(15).removeCapability(13)
                        // On API 30 and above, TEMPORARILY_UNMETERED adds capability 25 and builds
                        // at once, skipping the ordinal switch.
                        if (Build.VERSION.SDK_INT >= 30 && networkType == x5.v_2.TEMPORARILY_UNMETERED) {
                            builder.addCapability(25).build()
                        } else {
                            // Other types add one capability or transport by enum ordinal;
                            // ordinals outside 2 to 4 keep only the base capabilities.
                            when (networkType.ordinal) {
                                2 -> builder = builder.addCapability(11)
                                3 -> builder = builder.addCapability(18)
                                4 -> builder = builder.addTransportType(0)
                            }
                            builder.build()
                        }
                    }
                }
                // With no request the channel is closed normally and the block returns, so the
                // collector receives nothing from this producer.
                if (request == null) {
                    scope.close(null)
                    return Unit
                }
                // The child job is started on the producer scope before any callback is
                // registered, and it is handed to the callback built next.
                val job = scope.launch(block = a5.b_2(controller, scope, null, 2) as suspend CoroutineScope.() -> Unit)
                val callback = b0.e_2(job, 3, scope)
                val unregister: () -> Unit
                if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30, under a shared lock, each callback and its request go into one
                    // shared map served by a single default-network callback.
                    val sharedCallback = b6.i_2.a
                    val connectivityManager = controller.a
                    synchronized(b6.i_2.b) {
                        val callbacks = b6.i_2.c
                        // Emptiness is checked before insertion so only the first entry registers
                        // the system callback; later entries instead get the cached capabilities
                        // at once, if a cached state is present.
                        val empty = callbacks.isEmpty()
                        callbacks.put(callback, request)
                        if (empty) {
                            x5.u_2.e().a(b6.n_2.a, "NetworkRequestConstraintController register shared callback")
                            connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                        } else if (b6.i_2.e && b6.i_2.f != null) {
                            x5.u_2.e().a(b6.n_2.a, "NetworkRequestConstraintController send initial capabilities")
                            val capabilities = b6.i_2.d
                            val blocked = b6.i_2.f!!
                            // If the cached network is not blocked and its capabilities satisfy
                            // the request, the first value is sent; otherwise b6.b_2(7) is sent.
                            callback.invoke(
                                if (!blocked && request.canBeSatisfiedBy(capabilities)) b6.a_2.a else b6.b_2(7)
                            )
                        }
                    }
                    // The returned lambda captures the callback and the manager and is run when
                    // the producer closes.
                    unregister = ag.k_2(callback, 4, connectivityManager) as () -> Unit
                } else {
                    val connectivityManager = controller.a
                    val networkCallback = b6.d_2(callback)
                    // registered stays false if registration throws, and it is passed to the
                    // lambda built below.
                    val registered = Ref.BooleanRef()
                    try {
                        x5.u_2.e().a(b6.n_2.a, "NetworkRequestConstraintController register callback")
                        connectivityManager.registerNetworkCallback(request, networkCallback)
                        registered.element = true
                    } catch (e: RuntimeException) {
                        // Only exceptions whose class name ends in TooManyRequestsException are
                        // absorbed; the match is by name string and case-sensitive, and every
                        // other runtime exception is rethrown.
                        if (!e.javaClass.name.endsWith("TooManyRequestsException", false)) {
                            throw e
                        }
                        x5.u_2.e().b(b6.n_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                        // A refused registration is reported at once with the same value the
                        // shared path sends for an unsatisfied request.
                        callback.invoke(b6.b_2(7))
                    }
                    unregister = a0.p_2(registered, connectivityManager, networkCallback, 1) as () -> Unit
                }
                // awaitClose suspends until the channel is closed or the scope cancelled, then
                // runs the wrapped unregister step, so the callback stays registered only as long
                // as the producer is open.
                scope.awaitClose(b6.e_2(0, unregister) as () -> Unit)
                Unit
            }
            2 -> {
                val tracked = capturedA as f6.o_2
                val flow = (capturedC as b6.l_2).q(tracked)
                flow.collect(b6.m_2(capturedB as b6.h_2, 0, tracked))
                Unit
            }
            3 -> {
                // A null repository or a null application skips the wait and leaves the flag
                // unchanged.
                val auth = capturedC as AuthRepository?
                if (auth != null) {
                    val application = capturedA as AviationApplication?
                    if (application != null) {
                        val readiness = application.readiness()
                        // Waits on the I/O dispatcher, at most 5 seconds, before reading the auth state
                        withContext(
                            Dispatchers.IO,
                            androidx.lifecycle.r_2(i3.d_2(readiness, 5000L, 1), null, 2) as suspend CoroutineScope.() -> Any?
                        )
                        (capturedB as MutableState<Boolean>).value = auth.authState() is SignedInState
                    }
                }
                Unit
            }
            4 -> {
                // Returns at once when the rectangle is null or the W0 check returns true;
                // otherwise it suspends until the queued request is resumed or cancelled.
                val node = capturedC as d0.h_2
                val contentInView = node.B
                val rectProvider = d0.f_2(node, capturedA as p2.g1_2, capturedB as k2.d_2)
                val rect = rectProvider.invoke() as v1.c_2?
                if (rect != null && !u.x_2.W0(contentInView, rect, 0L, 0L, 3)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = u.w_2(rectProvider, continuation)
                        val queue = contentInView.G
                        val requests = queue.a
                        // The rectangle is read again inside the suspension; if it is gone by now
                        // the caller resumes at once instead of being queued.
                        val currentRect = rectProvider.invoke() as v1.c_2?
                        if (currentRect == null) {
                            continuation.resume(Unit)
                        } else {
                            // Cancelling the caller runs a handler that is given the queue and
                            // this request.
                            continuation.invokeOnCancellation(p.m1_2(queue, 21, request) as (Throwable?) -> Unit)
                            run enqueue@{
                                // The queue is scanned from the end to the start, and entries
                                // whose rectangle is now null are skipped.
                                for (i in (0 until requests.p).reversed()) {
                                    val existingRect = (requests.n[i] as u.w_2).a.invoke() as v1.c_2?
                                    if (existingRect != null) {
                                        val intersection = currentRect.f(existingRect)
                                        // If the intersection equals the new rectangle, the new
                                        // one lies inside the existing one, so it is inserted
                                        // right after that entry and the scan stops.
                                        if (intersection == currentRect) {
                                            requests.a(i + 1, request)
                                            return@enqueue
                                        }
                                        // When neither rectangle contains the other, every entry
                                        // from i to the end is cancelled; e.g. new (0,0,10,10) and
                                        // existing (5,5,20,20) intersect in (5,5,10,10), which
                                        // equals neither. An existing rectangle inside the new one
                                        // is left alone and the scan goes on.
                                        if (intersection != existingRect) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            for (j in requests.p - 1 downTo i) {
                                                (requests.n[j] as u.w_2).b.cancel(cause)
                                            }
                                        }
                                    }
                                }
                                // Reaching the start without finding a containing rectangle puts
                                // the new request at index 0.
                                requests.a(0, request)
                            }
                            if (!contentInView.J) {
                                contentInView.X0(0L)
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val produceScope = p1 as ProduceStateScope<Any?>
                // Reloads the value once a minute for as long as the producer runs
                while (true) {
                    // The repository is read from the view model on every pass, and the load runs
                    // on the Default dispatcher before the value is published.
                    val statsRepository = (capturedB as MainViewModel).statsRepository
                    produceScope.value = withContext(
                        Dispatchers.Default,
                        androidx.lifecycle.r_2(statsRepository, null, 4) as suspend CoroutineScope.() -> Any?
                    )
                    // Nothing breaks out of the loop; it ends only when a suspension point here,
                    // such as this delay, sees the producer cancelled.
                    delay(60000L)
                }
            }
            6 -> {
                val holder = capturedA as Ref.ObjectRef<Any?>
                // The result is written into the shared ObjectRef so code holding the same
                // reference can read it after the task finishes.
                holder.element = (capturedB as f5.k_2).a()
                Unit
            }
            7 -> {
                val deferred = capturedA as CompletableDeferred<Any?>
                val block = capturedB as suspend CoroutineScope.() -> Any?
                val outcome = runCatching { block(p1 as CoroutineScope) }
                val error = outcome.exceptionOrNull()
                // Success completes the deferred with the value, which may be null; the task
                // itself returns Unit either way.
                if (error == null) {
                    deferred.complete(outcome.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
                Unit
            }
            8 -> {
                val state = capturedB as MutableState<Any?>
                val viewModel = capturedA as MainViewModel
                val progressStore = viewModel.progressStore
                // The user id comes from the account snapshot current when the task runs, not when
                // it was built.
                val userId = (viewModel.accounts.session.state.value as AccountSnapshot).userId
                val records = withContext(
                    Dispatchers.Default,
                    h0.r0_2(userId, progressStore, null, 1) as suspend CoroutineScope.() -> Any?
                ) as Iterable<ProgressRecord>
                // associateBy keeps the last record for a duplicate id, so a later record replaces
                // an earlier one.
                state.value = records.associateBy { it.id }
                Unit
            }
            9 -> {
                val collector = capturedA as FlowCollector<Any?>
                // The flow is turned into a channel in the receiver scope, and each element is
                // forwarded to the collector until the channel closes.
                val channel = (capturedB as ChannelFlow<Any?>).produceImpl(p1 as CoroutineScope)
                collector.emitAll(channel)
                Unit
            }
            10 -> {
                val scope = p1 as CoroutineScope
                (capturedA as EntitlementRepository).updates
                    .collect(i6.e_2(b6.m_2(scope, 3, capturedB as MainViewModel), 1))
            }
            11 -> {
                val local = capturedA as ProgressState
                val repository = capturedC as ProgressRepository
                val stateFlow = repository.state as MutableStateFlow<ProgressState?>
                // The finally block clears isSyncing whether the sync succeeds, throws or is
                // cancelled.
                try {
                    var loaded = repository.remote.progressSync.sync(local, capturedB as SyncRequest)
                    val current = stateFlow.value
                    // True only when the remote result is completed and the local snapshot was
                    // not, e.g. local false and loaded true.
                    val newlyCompleted = loaded.completed && !local.completed
                    val result = loaded.result
                    // A state value that is a different object from the one sent means the state
                    // changed during the sync, so the remote data is merged into it instead of
                    // replacing it.
                    if (current != null && current !== local) {
                        // Same id: entries, result and sync time come from the remote, and
                        // completion stays true once either side set it. Different id: only
                        // completion and result are merged.
                        loaded = if (current.id == local.id) {
                            current.copy(
                                entries = loaded.entries,
                                completed = current.completed || newlyCompleted,
                                result = result,
                                syncedAt = loaded.syncedAt
                            )
                        } else {
                            current.copy(completed = current.completed || newlyCompleted, result = result)
                        }
                    }
                    // With no concurrent change, the remote value is published as returned.
                    stateFlow.value = loaded
                    Unit
                } finally {
                    repository.isSyncing = false
                }
            }
            12 -> {
                val state = capturedB as ProduceStateScope<Any?>
                val flow = capturedA as Flow<Any?>
                val context = capturedC as CoroutineContext
                // With no extra context the flow is collected directly into the produce-state
                // scope; otherwise collection runs inside withContext with that context.
                if (context == EmptyCoroutineContext) {
                    flow.collect(m4.a_2(state, 0))
                } else {
                    withContext(context, m4.b_2(flow, state, null, 0) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            13 -> {
                val store = capturedB as SearchHistoryStore
                // Pending changes are copied under the store's mutex, so the loop works on a fixed
                // snapshot while the store may keep changing.
                val changes = store.mutex.withLock {
                    store.pendingChanges.toList()
                }
                val seen = LinkedHashSet<String>()
                val removed = LinkedHashSet<String>()
                val added = ArrayList<String>()
                // Newest change per query wins
                for (change in (changes as List<SearchHistoryChange>).asReversed()) {
                    // seen.add is false for an older change to a query already handled; e.g.
                    // changes [add a, remove a, add b] give added [b] and removed [a].
                    if (seen.add(change.query)) {
                        if (change.removed) {
                            removed.add(change.query)
                            continue
                        }
                        added.add(change.query)
                    }
                }
                val searchQueries = store.database.searchQueries
                // Up to 20 stored recent searches are loaded, and those with a pending removal are
                // dropped.
                val stored = RecentSearchesQuery(searchQueries, 20, RowMappers(7)).executeAsList() as Iterable<String>
                // The result puts pending additions first, drops duplicates keeping the first
                // occurrence and caps the list at 20; e.g. added [b] and kept [a, b] give [b, a].
                val kept = ArrayList<String>()
                for (query in stored) {
                    if (!removed.contains(query)) {
                        kept.add(query)
                    }
                }
                (added + kept).distinct().take(20)
            }
            14 -> {
                val node = capturedA as n0.k_2
                try {
                    (node.E as (suspend () -> Unit)?)?.invoke()
                    (capturedB as o0.e_2).a(node)
                } finally {
                    (node.F as (suspend () -> Unit)?)?.invoke()
                }
                Unit
            }
            15 -> {
                val scope = p1 as CoroutineScope
                // Any failure yields null, except a CancellationException caught after the scope
                // stopped being active, which is rethrown so cancellation still propagates.
                try {
                    (capturedA as ProfileApi).fetchProfile(capturedB as String) as RemoteProfile
                } catch (e: CancellationException) {
                    if (!scope.isActive) {
                        throw e
                    }
                    null
                } catch (e: Throwable) {
                    null
                }
            }
            16 -> {
                val auth = capturedA as AuthRepository
                // No current user id ends the task with null before any profile request.
                val userId = auth.sessionStore.currentUserId() as String? ?: return null
                // A session is built only when this fetch, passed the repository's timeoutMillis,
                // returns a profile.
                val profile = auth.sessionStore.fetchProfile(
                    capturedB as ProfileApi, userId, auth.timeoutMillis
                ) as RemoteProfile?
                if (profile != null) UserSession(userId, profile) else null
            }
            17 -> {
                (capturedC as AuthRepository).restoreSession(capturedA as UserSession, capturedB as SessionSource)
            }
            18 -> {
                val scope = p1 as CoroutineScope
                (capturedA as StateFlow<Any?>).collect(b6.m_2(scope, 5, capturedB as AuthRepository))
            }
            19 -> {
                val produceScope = p1 as ProduceStateScope<Any?>
                val scrollState = capturedA as p.v1_2
                val flow = z0.p_2.E(d2.j0_2(9, scrollState))
                flow.collect(f5.h_2(produceScope, scrollState, capturedB as MutableState<Any?>, 3))
                Unit
            }
            20 -> {
                val community = capturedB as CommunityRepository
                // Without a signed-in user the result is null.
                val user = community.client.auth.currentUserOrNull() ?: return null
                val loaded = runCatching {
                    community.fetchMyProfile(user.id) as MyProfile?
                }
                // A failed profile fetch returns null rather than falling through to creating a
                // name.
                if (loaded.exceptionOrNull() != null) {
                    return null
                }
                val profile = loaded.getOrNull()
                // A non-blank display name is returned as is; a blank or missing one falls
                // through.
                profile?.displayName?.takeUnless { it.isBlank() }?.let { return it }
                // A new display name is created only when g8.g_2.v accepts the user's email;
                // otherwise the result is null.
                if (!g8.g_2.v(user.email)) {
                    return null
                }
                community.createDisplayName(user.id)
            }
            21 -> {
                // A null result from the loader sets the first flag to true; otherwise the loaded
                // data is published in the second state.
                val data = StartupLoader.load((capturedC as Context).applicationContext) as StartupData?
                if (data == null) {
                    (capturedA as MutableState<Boolean>).value = true
                } else {
                    (capturedB as MutableState<Any?>).value = data
                }
                Unit
            }
            22 -> {
                val output = capturedB as MutableState<String>
                val query = (capturedA as State<String>).value.trim()
                // A query that is empty after trimming, such as only spaces, clears the output at
                // once without the delay.
                if (query.length == 0) {
                    output.value = ""
                } else {
                    // Debounce before publishing the query
                    delay(150L)
                    // If the task is cancelled during the delay, the output keeps its previous
                    // value.
                    output.value = query
                }
                Unit
            }
            23 -> resolveFromState()
            24 -> checkEntitlementState()
            // Sync, entitlement refresh and the callback run in that order, so an exception in
            // either earlier step skips the callback.
            25 -> {
                (capturedC as SessionManagerImpl).sync()
                (capturedA as MainViewModel).entitlements?.refresh()
                (capturedB as () -> Unit).invoke()
                Unit
            }
            26 -> loadPeerFlag()
            27 -> incrementCounter()
            28 -> incrementAfterUpdate()
            else -> {
                // Unlike case 25, the busy flag is cleared in finally, so it drops even when sync
                // or refresh throws.
                val busy = capturedB as MutableState<Boolean>
                try {
                    (capturedC as SessionManagerImpl).sync()
                    (capturedA as MainViewModel).entitlements?.refresh()
                } finally {
                    busy.value = false
                }
                Unit
            }
        }
    }

    /**
     * Calls u.d when u is set, then under the mutex x copies o.value into q and resumes w with the
     * same value; w is cleared so one continuation is never resumed twice.
     */
    private suspend fun resolveFromState(): Any? {
        val animation = capturedB as p.a1_2
        animation.u?.d(animation, p.d_2.j, animation.t)
        animation.x.withLock {
            animation.q = animation.o.value
            animation.w?.resume(animation.o.value)
            animation.w = null
        }
        return Unit
    }

    /**
     * Reads active entitlements rows whose product_id is lifetime or premium_ai and reports
     * whether any decoded row is active at the current time; any thrown error gives false.
     */
    private suspend fun checkEntitlementState(): Any? {
        val repository = capturedB as EntitlementRepository
        return runCatching {
            val result = repository.client.postgrest.from("entitlements").select(Columns.ALL) {
                filter {
                    eq("active", true)
                    isIn("product_id", listOf("lifetime", "premium_ai"))
                }
            }
            EntitlementRepository.clock()
            val now = EntitlementClock.now(result)
            result.decodeList<EntitlementProductRow>().any { repository.isActive(it, now) }
        }.getOrDefault(false)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadPeerFlag(): Any? {
        val flag = capturedB as MutableState<Boolean?>
        val profile = (capturedA as CommunityRepository).myProfile() as MyProfile?
        flag.value = profile?.isPublic
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun incrementCounter(): Any? {
        val counter = capturedB as MutableState<Int>
        (capturedC as SessionManagerImpl).select((capturedA as Entry).id)
        counter.value = counter.value + 1
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun incrementAfterUpdate(): Any? {
        val counter = capturedB as MutableState<Int>
        val viewModel = capturedC as MainViewModel
        val contentCache = viewModel.contentCache
        if (contentCache != null) {
            withContext(
                Dispatchers.Default,
                ContentCacheTask(contentCache, (capturedA as CachedItem).id, null) as suspend CoroutineScope.() -> Any?
            )
        }
        viewModel.mediaLibrary?.reload()
        counter.value = counter.value + 1
        return Unit
    }
}
