/*
 * Bundles several unrelated suspend jobs into one callable object. Each constructor packs its
 * arguments into the same eight untyped slots plus a case index, and invoke picks the job by that
 * index and casts the slots back to their real types. The jobs cover several tasks: running a
 * block while a lifecycle is in a given state, fetching or caching an image, redeeming a code,
 * posting a comment, deleting an account, streaming the animator duration scale, and running a
 * block under an exclusive mutation lock. A slot's meaning depends on the case index, so each
 * constructor must stay in step with the slot reads in its run method.
 */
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

/**
 * Slots are typed Any? and cast on use, so a mismatch between the slot a constructor fills and the
 * slot its run method reads fails with ClassCastException at invoke time, not at compile time.
 */
@Suppress("UNCHECKED_CAST")
class MultiStepSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val receiver: Any?,
    private val value: Any?,
    private val owner: Any?,
    private val callback: Any?,
    private val context: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Case 0 puts the scope in value, the lifecycle in owner, the target state in callback and the
     * block in context, matching the reads in runStartup.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) : this(null, null, null, scope, lifecycle, state, block, 0)

    /**
     * Case 1 keeps fetcher, components and options as Ref.ObjectRef holders and unwraps them only
     * when runDispatch runs. It therefore sees whatever element each holder has at that moment,
     * not at construction.
     */
    constructor(
        engine: ImageEngine,
        fetcher: Ref.ObjectRef<SourceFetcher>,
        components: Ref.ObjectRef<Components>,
        request: ImageRequestSpec,
        data: Any?,
        options: Ref.ObjectRef<LoadOptions>,
        events: ImageEvents
    ) : this(fetcher, components, engine, request, data, options, events, 1)

    /**
     * Case 4 puts the text in value, the repository in owner, the question id in callback and the
     * language in context.
     */
    constructor(
        text: String,
        questionId: String,
        language: String,
        repository: CommunityRepository
    ) : this(null, null, null, text, repository, questionId, language, 4)

    /**
     * Case 6 puts the channel in callback; runObserveAnimatorScale emits one value per element it
     * receives from it.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        channel: Channel<*>,
        appContext: Context
    ) : this(null, null, resolver, uri, observer, channel, appContext, 6)

    /**
     * Case 7 puts the priority in owner, the mutex in callback and the block in context.
     */
    constructor(
        priority: MutationPriority,
        mutex: ExclusiveMutex,
        block: suspend () -> Any?
    ) : this(null, null, null, null, priority, mutex, block, 7)

    /**
     * Dispatches on caseIndex, and any index outside 0 to 6 falls to runLifecycleBridge. Only
     * cases 6 and 7 use the argument, casting it to a flow collector or a coroutine scope.
     */
    override suspend fun invoke(scope: Any?): Any? =
        when (caseIndex) {
            0 -> runStartup()
            1 -> runDispatch()
            2 -> runCacheRead()
            3 -> runRedeem()
            4 -> runPostComment()
            5 -> runDeleteAccount()
            6 -> runObserveAnimatorScale(scope as FlowCollector<Float>)
            else -> runLifecycleBridge(scope as CoroutineScope)
        }

    private suspend fun runStartup(): Any? {
        val lifecycle = owner as Lifecycle
        val state = callback as Lifecycle.State
        val scope = value as CoroutineScope
        val block = context as suspend CoroutineScope.() -> Unit
        // A destroyed lifecycle never moves again, so waiting for ON_DESTROY would suspend
        // forever; this returns at once instead.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        var launchedJob: Job? = null
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = Lifecycle.Event.upTo(state)
                val cancelEvent = Lifecycle.Event.downFrom(state)
                // A relaunched block waits on this mutex until the previous, just cancelled run
                // has released it, so two runs of block never overlap.
                val mutex = Mutex()
                val eventObserver = LifecycleEventObserver { _, event ->
                    if (event == startEvent) {
                        launchedJob = scope.launch {
                            mutex.withLock { coroutineScope { block() } }
                        }
                        return@LifecycleEventObserver
                    }
                    if (event == cancelEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Resuming ends the suspension, and the finally block then cancels any
                        // running job and detaches the observer. The same finally runs if the
                        // caller is cancelled instead.
                        continuation.resume(Unit)
                    }
                }
                observer = eventObserver
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    private suspend fun runDispatch(): Any? {
        val engine = receiver as ImageEngine
        val fetcher = (first as Ref.ObjectRef<SourceFetcher>).element
        val components = (second as Ref.ObjectRef<Components>).element
        val request = value as ImageRequestSpec
        val options = (callback as Ref.ObjectRef<LoadOptions>).element
        val events = context as ImageEvents
        // owner holds the raw data argument and is passed through unchanged.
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
                // registeredContext acts as a flag, so the callbacks are registered with a context
                // at most once while it stays non-null.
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
        // Example: with a non-null key, write policy enabled, a shareable image and a memory cache
        // present, the entry is stored and cached becomes true, so the outcome carries the key. If
        // any of these conditions fails, the outcome's memory key is null.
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
                val frozenExtras = MapCopies.copyOf(extras)
                synchronized(store.lock) {
                    val size = image.size
                    // A negative size throws IllegalStateException before the entry is written, so
                    // no outcome is returned in that case.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    store.entries.put(memoryKey, image, frozenExtras, size)
                }
                cached = true
            }
        }
        // The placeholder flag is true only when an interceptor chain is present and reports its
        // placeholder as cached.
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

    private suspend fun runRedeem(): Any? {
        val services = receiver as AppServices
        val translate = second as (String) -> String
        val message = callback as MutableState<Pair<String, Boolean>>
        val loading = context as MutableState<Boolean>
        val code = (value as MutableState<String>).value
        // On success the owner flag is set, a non-error message is shown, and entitlements and
        // usage count are refreshed if those services exist. On failure the message holds the
        // reason's translated text with the error flag true.
        when (val outcome = (first as RedeemRepository).redeem(code)) {
            is RedeemSucceeded -> {
                (owner as MutableState<Boolean>).value = true
                message.value = Pair(translate("redeem.success"), false)
                services.entitlementSync?.sync()
                services.usageStore?.refreshCount()
            }
            is RedeemFailed -> {
                message.value = Pair(translate(outcome.reason.messageKey), true)
            }
        }
        // The loading flag is cleared after either handled outcome.
        loading.value = false
        return Unit
    }

    private suspend fun runPostComment(): Any? {
        val repository = owner as CommunityRepository
        val body = (value as String).trim()
        // Example: a body that is still 2001 characters after trimming, or one of only spaces, is
        // rejected before any network call.
        if (body.isEmpty() || body.length > 2000) {
            return CommentRejected(CommentError.INVALID)
        }
        val userId = repository.client.auth.currentUserOrNull()?.id
            ?: return CommentRejected(CommentError.AUTH_REQUIRED)
        val profileResult = runCatching {
            repository.client.postgrest.from("profiles").select(Columns.ALL) {
                filter { eq("id", userId) }
                limit(1)
            }.decodeList<MyProfile>().firstOrNull()
        }
        // Cancellation is rethrown. Any other exception from the profile query counts as NETWORK.
        // A missing row instead gives a null username.
        val profileError = profileResult.exceptionOrNull()
        if (profileError is CancellationException) {
            throw profileError
        }
        if (profileError != null) {
            return CommentRejected(CommentError.NETWORK)
        }
        val username = profileResult.getOrNull()?.username
        // A missing or blank username is tolerated only when a name can be generated. If the email
        // does not need a generated name, or assignUsername returns null or blank, the comment is
        // refused with NEEDS_USERNAME.
        if (username == null || username.isBlank()) {
            val email = repository.client.auth.currentUserOrNull()?.email
            val generated = if (!Helpers.needsGeneratedName(email)) {
                null
            } else {
                repository.assignUsername(userId)
            }
            if (generated == null || generated.isBlank()) {
                return CommentRejected(CommentError.NEEDS_USERNAME)
            }
        }
        val questionId = callback as String
        val language = context as String
        val insertResult = runCatching {
            repository.client.postgrest.from("question_comments")
                .insert(CommentInsert(questionId, userId, language, body))
        }
        // A successful insert returns CommentPosted at once. A failure's message text is matched
        // against the markers below, the first match wins, and anything unmatched counts as
        // NETWORK.
        val error = insertResult.exceptionOrNull() ?: return CommentPosted
        if (error is CancellationException) {
            throw error
        }
        val errorText = CommunityRepository.errorMessage(error)
        val reason = when {
            errorText.contains("comment_blocked") -> CommentError.BLOCKED
            errorText.contains("guest_unverified") -> CommentError.GUEST_UNVERIFIED
            errorText.contains("comment_rate_limited") -> CommentError.RATE_LIMITED
            else -> CommentError.NETWORK
        }
        return CommentRejected(reason)
    }

    private suspend fun runDeleteAccount(): Any? {
        when (val outcome = (first as AccountService).deleteAccount()) {
            is ApiSuccess -> {
                (value as MutableState<Boolean>).value = true
                (owner as MutableState<Boolean>).value = false
                (second as AppServices).entitlementSync?.sync()
            }
            is ApiFailure -> {
                val message = outcome.message
                Log.w("Settings", "Konto loeschen fehlgeschlagen: " + message)
                val translate = receiver as (String) -> String
                // Looks for a network error in at most 8 levels of causes, then in the message.
                var cause = outcome.cause
                var depth = 0
                var networkFailure = false
                // Example: an IOException wrapped two causes deep is found at depth 2. A chain
                // longer than eight is not followed past its eighth link.
                while (cause != null && depth < 8) {
                    // The class is matched by simple name only, so any class with that name
                    // counts, whatever its package.
                    if (cause is IOException || cause.javaClass.simpleName == "HttpRequestException") {
                        networkFailure = true
                        break
                    }
                    cause = cause.cause
                    depth++
                }
                if (!networkFailure) {
                    // Example: the message "Connection Timed Out" lowercases to contain "timed
                    // out" and is treated as a network failure.
                    val lower = message.lowercase(Locale.ROOT)
                    networkFailure = lower.contains("unable to resolve host") ||
                        lower.contains("timeout") ||
                        lower.contains("timed out") ||
                        lower.contains("failed to connect") ||
                        lower.contains("network is unreachable")
                }
                // A network failure reuses the redeem network text, and other failures get the
                // account-deletion text. Only this failure branch clears the context flag; the
                // success branch instead sets value true and owner false.
                val key = if (networkFailure) "redeem.error.network" else "settings.deleteAccountError"
                (callback as MutableState<String>).value = translate(key)
                (context as MutableState<Boolean>).value = false
            }
        }
        return Unit
    }

    private suspend fun runObserveAnimatorScale(collector: FlowCollector<Float>): Any? {
        val resolver = receiver as ContentResolver
        val observer = owner as ContentObserver
        // notifyForDescendants is false, so only changes to this exact URI reach the observer.
        resolver.registerContentObserver(value as Uri, false, observer)
        try {
            // Each element received from the channel triggers one fresh read. The loop ends only
            // when the channel is closed or the coroutine is cancelled, and the finally block then
            // unregisters the observer.
            for (ignored in callback as Channel<*>) {
                // When the setting is absent, 1.0f is emitted.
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
        // The !! requires the calling scope to carry a Job; without one this throws
        // NullPointerException before the mutex is touched.
        val mutator = MutationOwner(owner as MutationPriority, scope.coroutineContext[Job]!!)
        // The mutator is handed to takeOver before this call waits on the lock.
        ExclusiveMutex.takeOver(mutex, mutator)
        val lock = mutex.lock
        // The outer finally pairs this lock with its unlock, so the lock is released whether the
        // block returns, throws or is cancelled.
        lock.lock()
        try {
            try {
                return (context as suspend () -> Any?)()
            } finally {
                // Clears the current owner only while it is still this mutator.
                val current = mutex.current
                // The loop retries while the compare-and-set fails but the owner is still this
                // mutator. Once a different owner is in place, the loop ends without changing it.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            lock.unlock()
        }
    }
}
