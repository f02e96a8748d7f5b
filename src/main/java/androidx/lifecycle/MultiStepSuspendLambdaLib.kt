package androidx.lifecycle

import account.AccountService
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.MutableState
import app.AppServices
import aviation.trainer.data.community.CommentInsert
import aviation.trainer.data.community.MyProfile
import app.community2.CommentError
import community.CommentPosted
import community.CommentRejected
import community.CommunityRepository
import engine.ImageEngine
import engine.InterceptorChain
import fetch.SourceFetcher
import imaging.Components
import imaging.ImageEvents
import imaging.ImageLoaderCore
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import memory.CacheKey
import mutation.ExclusiveMutex
import mutation.MutationOwner
import mutation.MutationPriority
import redeem.RedeemFailed
import redeem.RedeemRepository
import redeem.RedeemSucceeded
import request.ImageRequestSpec
import request.LoadOptions
import request.SuccessOutcome
import result.ApiFailure
import result.ApiSuccess
import util.Helpers
import util.MapCopies

// Moved from MultiStepSuspendLambda.kt (a merged suspend lambda): its library bodies, as they stood there, and the
// constructors that build them (lifecycle repeatOnLifecycle start, Coil fetch and memory-cache write, the animator
// duration scale observer, foundation's MutatorMutex bridge). Kept as members of the class they belong to.

internal class MultiStepSuspendLambdaLib(
    private val first: Any?,
    private val second: Any?,
    private val receiver: Any?,
    private val value: Any?,
    private val owner: Any?,
    private val callback: Any?,
    private val context: Any?,
    private val caseIndex: Int
) {
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) : this(null, null, null, scope, lifecycle, state, block, 0)

    constructor(
        engine: ImageEngine,
        fetcher: Ref.ObjectRef<SourceFetcher>,
        components: Ref.ObjectRef<Components>,
        request: ImageRequestSpec,
        data: Any?,
        options: Ref.ObjectRef<LoadOptions>,
        events: ImageEvents
    ) : this(fetcher, components, engine, request, data, options, events, 1)

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        channel: Channel<*>,
        appContext: Context
    ) : this(null, null, resolver, uri, observer, channel, appContext, 6)

    constructor(
        priority: MutationPriority,
        mutex: ExclusiveMutex,
        block: suspend () -> Any?
    ) : this(null, null, null, null, priority, mutex, block, 7)

    /**
     * Any caseIndex other than 0 to 6 runs the mutex bridge. Cases 2, 3 and 5 can only be reached
     * through the primary constructor.
     */

    suspend fun invoke(scope: Any?): Any? =
        when (caseIndex) {
            0 -> runStartup()
            1 -> runDispatch()
            2 -> runCacheRead()
            6 -> runObserveAnimatorScale(scope as FlowCollector<Float>)
            else -> runLifecycleBridge(scope as CoroutineScope)
        }

    private suspend fun runStartup(): Any? {
        val lifecycle = owner as Lifecycle
        val state = callback as Lifecycle.State
        val scope = value as CoroutineScope
        val block = context as suspend CoroutineScope.() -> Unit
        // A lifecycle that is already destroyed sends no further events, so nothing would resume
        // the suspension below.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        var launchedJob: Job? = null
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = Lifecycle.Event.upTo(state)
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val eventObserver = LifecycleEventObserver { _, event ->
                    if (event == startEvent) {
                        // The mutex makes a relaunch after a cancel wait until the previous block
                        // has finished cancelling. coroutineScope keeps the lock held until the
                        // block's children complete.
                        launchedJob = scope.launch {
                            mutex.withLock { coroutineScope { block() } }
                        }
                        // A start event needs no further checks, so it returns before the cancel
                        // and destroy tests.
                        return@LifecycleEventObserver
                    }
                    if (event == cancelEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Only ON_DESTROY ends the wait. Leaving through the finally below cancels
                        // any running block and removes the observer.
                        continuation.resume(Unit)
                    }
                }
                observer = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // Also runs when the waiting coroutine is cancelled, so the observer never outlives
            // this call.
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    private suspend fun runDispatch(): Any? {
        val engine = receiver as ImageEngine
        // The Ref elements are read when the lambda runs, not when it is built, so later
        // reassignments are seen.
        val fetcher = (first as Ref.ObjectRef<SourceFetcher>).element
        val components = (second as Ref.ObjectRef<Components>).element
        val request = value as ImageRequestSpec
        val options = (callback as Ref.ObjectRef<LoadOptions>).element
        val events = context as ImageEvents
        return engine.fetch(fetcher, components, request, owner, options, events)
    }

    private suspend fun runCacheRead(): Any? {
        val engine = first as ImageEngine
        val request = second as ImageRequestSpec
        val result = engine.execute(request, receiver, value as LoadOptions, owner as ImageEvents)
        val callbacks = engine.callbacks
        // Registers the callbacks while a loader is alive, releases them once it is gone.
        synchronized(callbacks) {
            val loader = callbacks.loaderRef.get()
            if (loader != null) {
                // Registers only once. Later calls find registeredContext set and skip it.
                if (callbacks.registeredContext == null) {
                    val appContext = loader.options.context
                    callbacks.registeredContext = appContext
                    appContext.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.shutdown()
            }
        }
        val memoryKey = callback as CacheKey?
        var cached = false
        // Writes to the memory cache only with a key, write policy enabled and a shareable image.
        // Otherwise the outcome carries no memory key.
        if (memoryKey != null && request.memoryCachePolicy.writeEnabled && result.image.shareable) {
            val store = (engine.loaderHolder.value as ImageLoaderCore).options.memoryCache.value
            if (store != null) {
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = result.isSampled
                val diskCacheKey = result.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.image
                // The extras are copied before taking the store lock, so the lock covers only the
                // size check and the put.
                val frozenExtras = MapCopies.copyOf(extras)
                synchronized(store.lock) {
                    val size = image.size
                    // A negative size throws here, and nothing is stored.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    store.entries.put(memoryKey, image, frozenExtras, size)
                }
                cached = true
            }
        }
        val chain = context as InterceptorChain?
        return SuccessOutcome(
            result.image,
            request,
            result.dataSource,
            if (cached) memoryKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached
        )
    }

    private suspend fun runObserveAnimatorScale(collector: FlowCollector<Float>): Any? {
        val resolver = receiver as ContentResolver
        val observer = owner as ContentObserver
        // Registered before the first read, without descendant URIs.
        resolver.registerContentObserver(value as Uri, false, observer)
        try {
            // Each channel element only triggers a re-read, and its value is ignored. The loop
            // ends when the channel closes. The finally also unregisters on cancellation or on a
            // failed emit.
            for (ignored in callback as Channel<*>) {
                // 1.0f is used when the setting is absent.
                val scale = Settings.Global.getFloat(
                    (context as Context).contentResolver,
                    "animator_duration_scale",
                    1.0f
                )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }

    private suspend fun runLifecycleBridge(scope: CoroutineScope): Any? {
        val mutex = callback as ExclusiveMutex
        // Requires a Job in the caller's context. Without one, !! throws before any takeover.
        val mutator = MutationOwner(owner as MutationPriority, scope.coroutineContext[Job]!!)
        // Ownership is claimed before waiting for the lock, so the mutator that takes over decides
        // the order.
        ExclusiveMutex.takeOver(mutex, mutator)
        val lock = mutex.lock
        lock.lock()
        try {
            try {
                return (context as suspend () -> Any?)()
            } finally {
                // Clears the current owner only while it is still this mutator.
                val current = mutex.current
                // Retries while the owner is still this mutator. It stops once another mutator has
                // taken over, leaving that owner in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            // Released only after the owner has been cleared.
            lock.unlock()
        }
    }
}
