/*
 * Runs one of 29 unrelated small actions on a single payload, chosen by an integer kind, behind
 * one zero-argument function type so callers can store any of them as a plain `() -> Any?`. Kinds
 * 0 through 28 each cast the payload to the type their branch expects, and every other kind falls
 * through to the last branch, which looks up the input method manager. Branches that only cause
 * side effects return Unit, so every call yields a value. The class keeps no state of its own: all
 * state lives in the payload objects.
 */
package app.coroutines

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.d1_2
import androidx.lifecycle.s0_2
import app.core.ui.AnchoredRange
import app.core.ui.ValueSupplier
import app.model.AuthenticatedState
import bundles.BundleUtils
import caching.CacheSource
import common.CloseableResource
import common.Defaults
import content.ContentScope
import database.DatabaseConfig
import database.DatabaseHelper
import dispatch.DispatchTask
import dispatch.Dispatching
import geometry.Cancellable
import geometry.Offset
import ids.IdGenerator
import intents.LaunchOptions
import io.ktor.http.c_2
import io.ktor.util.cio.FileChannelsKt
import java.io.File
import kotlin.jvm.internal.c0_2
import kotlin.jvm.internal.m_2
import locator.OwnerLocator
import lookup.Lookup
import observing.ObservedEntry
import owner.LayerOwner
import pointer.Pointer
import queue.PendingQueue
import quiz.Orientation
import refs.DbRef
import app.data2.Registry
import results.ReadResult
import saveable.SaveableEntry
import saveable.SaveableHolder
import saving.LifecycleHost
import saving.ObserverAdapter
import scopes.TaskScope
import app.startup.SessionManager
import source.SourceAdapter
import source.SourceHolder
import app.cache.CacheHolder
import timing.ContextReader
import timing.Ticker
import toggle.ToggleState
import tracking.TrackerHolder
import translation.Translator
import values.LazyValue
import vectors.ItemVector

/**
 * `kind` is checked only inside `invoke`, so a payload of the wrong type throws ClassCastException
 * on the first call rather than at construction.
 */
public class CaseInvoker(
    @JvmField public val kind: Int,
    @JvmField public val payload: Any
)
    : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (payload as SessionStore).current().value
            1 -> Lookup.find(payload as ReadResult, (payload as ReadResult).key)
            2 -> s0_2.f(payload as d1_2)
            3 -> SourceAdapter(payload as SourceHolder)
            4 -> payload as Cancellable
            // True when the tracker is not idle, and also when it is done, even if it is idle.
            5 -> (payload as TrackerHolder).tracker.let { !it.isIdle() || it.isDone() }
            // Any null in the safe-call chain makes the whole expression null, and null is never
            // an AuthenticatedState, so a missing api or auth state reads as false.
            6 -> (payload as SessionManager).api?.authState?.state?.value is AuthenticatedState
            7 -> (payload as ToggleState).let {
                // Passes the negated current flag to `onToggle` and leaves the actual update of
                // `enabled` to that callback.
                it.onToggle(!it.enabled)
                Unit
            }
            8 -> (payload as Registry).openDatabase(":memory:")
            // The first call creates a layer through the LayerOwner found for the scope and stores
            // it in `graphicsCache`. Later calls return the stored layer. The cast fails if the
            // located owner is not a LayerOwner.
            9 -> (payload as ContentScope).let { scope ->
                scope.graphicsCache ?: (OwnerLocator.findOwner(scope) as LayerOwner)
                    .graphicsContext.createLayer().also { scope.graphicsCache = it }
            }
            10 -> ((payload as CacheSource).owner.cacheLazy.value as CacheHolder)
            11 -> (payload as IdGenerator).counter.let { counter ->
                // zero is never handed out
                var id = counter.getAndIncrement()
                // For example, a counter at -1 returns -1. The next call draws 0, discards it and
                // returns 1.
                while (id == 0L) {
                    id = counter.getAndIncrement()
                }
                id
            }
            12 -> (payload as ValueSupplier).supply()
            13 -> AnchoredRange(payload as Orientation, 0.0f)
            14 -> FileChannelsKt.a(payload as File)
            15 -> FileChannelsKt.b(payload as LazyValue)
            // 9205357640488583168L is the packed offset with both coordinates NaN
            16 -> (payload as Pointer).let {
                // The mapper runs only for a specified position. Otherwise the branch yields null.
                if ((it.positionState.value as Offset).packedValue != 9205357640488583168L && !Offset.isUnspecified((it.positionState.value as Offset).packedValue))
                    it.mapper.map((it.positionState.value as Offset).packedValue) else null
            }
            17 -> (payload as LifecycleHost).let {
                it.lifecycle.a(ObserverAdapter(0, it))
                Unit
            }
            18 -> (payload as c0_2).n.let { if (it is m_2) it.findJavaDeclaration() else null }
            19 -> (payload as Translator).translate()
            20 -> {
                (payload as CloseableResource).close()
                Unit
            }
            // On SDK 34 and above, the intent is sent with options that allow a background start.
            // Older versions send it bare. In both paths a cancelled intent is only logged, and
            // the branch still returns Unit.
            21 -> (payload as RemoteAction).actionIntent.let { actionIntent ->
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(LaunchOptions.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                } else {
                    try {
                        actionIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                }
                Unit
            }
            22 -> (payload as SaveableEntry).let { entry ->
                val value = entry.value
                if (value != null) {
                    // The saver restores from the entry together with its current value. A null
                    // value skips the restore and makes the branch return null.
                    entry.saver.restore(entry, value)
                } else {
                    c_2.q("Value should be initialized")
                    null
                }
            }
            // Yields null when there is no controller or when the controller wrote nothing into
            // the bundle, so callers never receive an empty bundle.
            23 -> (payload as SaveableHolder).controller?.let { controller ->
                val bundle = BundleUtils.bundleOf()
                controller.saveState(bundle)
                if (!bundle.isEmpty()) bundle else null
            }
            // An inactive task is not dispatched, and the shared empty default is returned in its
            // place.
            24 -> (payload as DispatchTask).let { if (it.active) Dispatching.dispatch(it) else Defaults.Empty }
            // Drains every pending entry by passing each stored value to the entry's `onValue`,
            // and repeats while `hasPending` reports more work. Callbacks run while `queue.lock`
            // is held.
            25 -> (payload as PendingQueue).let { queue ->
                do {
                    synchronized(queue.lock) {
                        // The busy flag keeps a drain that is re-entered on the same thread from
                        // starting a second pass. That call simply loops on `hasPending`.
                        if (!queue.busy) {
                            queue.busy = true
                            try {
                                val pending = queue.pending as ItemVector
                                val content = pending.content
                                val size = pending.size
                                for (index in 0 until size) {
                                    val entry = content[index] as ObservedEntry
                                    val values = entry.values
                                    val onValue = entry.onValue
                                    val elements = values.elements
                                    val metadata = values.metadata
                                    // Subtracting 2 leaves the final metadata word out of the
                                    // scan.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = metadata[i]
                                            // each metadata word covers 8 slots; a low byte below 128 marks an occupied slot
                                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                                // Before the last word, `i - lastIndex` is negative,
                                                // its inverse is non-negative and the shift gives 0,
                                                // so all 8 slots are read. At `i == lastIndex`, the
                                                // inverse of 0 is -1, the shift gives 1, and only 7
                                                // slots are read.
                                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        onValue.invoke(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last word yields a count of 7, so this
                                                // ends the scan after it.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    // Each entry's values are emptied right after dispatch, so no
                                    // value is delivered twice by a later drain.
                                    values.clear()
                                }
                            } finally {
                                // Clearing the flag in `finally` keeps a throwing callback from
                                // blocking every later drain.
                                queue.busy = false
                            }
                        }
                    }
                } while (queue.hasPending())
                Unit
            }
            26 -> ContextReader.read((payload as TaskScope).coroutineContext)
            27 -> (payload as Ticker).let {
                // A missing source resets the ticker to 0.
                it.value = it.source?.let { source -> (source.state.value as Number).toLong() } ?: 0L
            }
            // The no-backup location is used only when a name is present and `noBackup` is set,
            // and it throws if `noBackupFilesDir` is null. Otherwise the configured name is passed
            // as is. Write-ahead logging is applied to whichever helper is built.
            28 -> (payload as DatabaseConfig).let { config ->
                val name = config.name
                (if (name != null && config.noBackup)
                    DatabaseHelper(
                        context = config.context,
                        name = File(config.context.noBackupFilesDir!!, name).absolutePath,
                        factory = DbRef(24),
                        errorHandler = config.errorPolicy,
                        allowDataLossOnRecovery = config.allowDataLossOnRecovery
                    )
                else DatabaseHelper(
                    context = config.context,
                    name = config.name,
                    factory = DbRef(24),
                    errorHandler = config.errorPolicy,
                    allowDataLossOnRecovery = config.allowDataLossOnRecovery
                ))
                    .apply { setWriteAheadLoggingEnabled(config.wal) }
            }
            else -> (((payload as Registry).primary as View).context.getSystemService("input_method") as InputMethodManager)
        }
}
