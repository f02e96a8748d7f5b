/*
 * Wraps one of 21 behaviours in a zero-argument function object: the integer kind picks the branch
 * of invoke, and target is the single input that branch casts and acts on. Callers build an
 * instance with a kind and a matching target, and call invoke later; there is no other shared
 * state. Branches range from fetching system services and building input connections to marking
 * layout handlers dirty, collecting classpath roots, formatting parse errors and dispatching
 * positioning callbacks. Most branches return Unit, while others return a list, a Boolean, a
 * string or an object.
 */
package app.ui.core

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.animation.ExitPhase
import app.core.Bounds
import app.core.BoundsHelper
import app.core.HintMessage
import app.core.JobHolder
import app.core.VisibilityHandler
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope
import app.data.ContextLink
import app.data.HostData
import app.diagnostics.Diagnostics
import app.dimens.Dimens
import app.dispatch.ActionHost
import app.focus.DefaultFocusProperties
import app.input.ShapeCore
import app.io.ArchiveOpener
import app.io.CapturerNode
import app.io.EntryFilter
import app.io.path.PathHelpers
import app.layout.Coords
import app.layout.LayoutHandler
import app.metrics.ShopStockKt
import app.parsing.TokenInput
import app.parsing.TokenText
import app.scope.ScopeObserver
import app.scroll.ScrollStateHolder
import app.state.ManagedValuesStore
import app.text.GlyphArray
import app.text.GlyphCursor
import app.trainer.core.Composer
import app.transition.HandlerHolder
import app.ui2.PopupHost
import app.units.Packed
import app.window.WindowHost
import java.io.File
import java.net.URI
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function whose behaviour is selected by [kind] and which acts on [target].
 */
class ActionDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Wraps a plain block as kind 2, so invoke runs the block and expects a List back.
     */
    constructor(block: () -> Any?) : this(2, block)

    /**
     * Each branch casts target to the type it needs, so a target that does not match its kind
     * fails with ClassCastException; any kind above 20 or below 0 reaches the else branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as PropertySet).entries.value = Unit
                Unit
            }
            1 -> {
                target as List<*>
            }
            2 -> {
                // Falls back to an empty list when the peer cannot be verified
                @Suppress("UNCHECKED_CAST")
                val inner = target as () -> Any?
                try {
                    // A result that is not a List throws ClassCastException, and exceptions other
                    // than SSLPeerUnverifiedException propagate to the caller.
                    inner.invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
            3 -> {
                // The string passed to getSystemService is the platform's input method service
                // name, so the cast to InputMethodManager holds.
                val node = target as ScopeObserver
                (node.host as View).context.getSystemService("input_method") as InputMethodManager
            }
            4 -> {
                // Passing false creates the connection in dummy mode rather than as a full editor.
                BaseInputConnection((target as ShapeCore).view, false)
            }
            5 -> {
                (target as DefaultFocusProperties).scope as CoroutineScope
            }
            6 -> {
                (target as ScrollStateHolder).resolve()
            }
            7 -> {
                val handler = target as LayoutHandler
                // The watcher is stopped only while diagnostics are off; with diagnostics on it
                // keeps running.
                if (!handler.diagnostics.value) {
                    handler.watcher?.stop()
                }
                Unit
            }
            8 -> {
                val observer = (target as Coords).state()
                val entity = observer.node
                val threadData = entity.data() as HostData
                val anchor = (threadData.value as ContextLink).key
                // Work happens only when the stored key differs from the current context key; this
                // branch does not update lastKey itself.
                if (observer.lastKey != anchor) {
                    // Marks every handler stored in the set as dirty
                    val set = observer.handlers
                    val arr = set.elements
                    val meta = set.metadata
                    // Each metadata long covers eight element slots, one byte per slot, and the
                    // last metadata entry is not scanned as a chunk.
                    val upper = meta.size - 2
                    if (upper >= 0) {
                        var chunk = 0
                        loop@ while (true) {
                            var long = meta[chunk]
                            // Chunks that fail this mask test are skipped without reading any of
                            // their slots.
                            if ((long.inv() shl 7) and long and -9187201950435737472L != -9187201950435737472L) {
                                // Yields 1 only when chunk equals upper, so the last chunk scans 7
                                // slots and earlier chunks scan 8; with four metadata longs, upper
                                // is 2, chunks 0 and 1 read 8 slots and chunk 2 reads 7.
                                val limit = (chunk - upper).inv() ushr 31
                                val remaining = 8 - limit
                                var index = 0
                                while (index < remaining) {
                                    // A slot's low byte below 128 marks it as holding a handler,
                                    // and its element sits at index chunk times eight plus the
                                    // slot position.
                                    if (long and 255L < 128L) {
                                        (arr[(chunk shl 3) + index] as LayoutHandler).dirty = true
                                    }
                                    long = long shr 8
                                    index++
                                }
                                if (remaining != 8) {
                                    break@loop
                                }
                            }
                            if (chunk == upper) {
                                break@loop
                            }
                            chunk++
                        }
                    }
                    // With a pending root the entity is scheduled ahead unless its delegate is
                    // already pending; without one it is scheduled only while active.
                    if (entity.pendingRoot != null) {
                        if (!entity.delegate.pending) {
                            Composer.scheduleAhead(entity, false, 7)
                        }
                    } else {
                        if (!entity.isInactive()) {
                            Composer.schedule(entity, false, 7)
                        }
                    }
                }
                Unit
            }
            9 -> {
                val node = target as HandlerHolder
                val phase = node.ctx.nodeCore()
                // True only when both the node's phase and its collected value are identically
                // PostExit.
                phase === ExitPhase.PostExit && node.collectable.value === ExitPhase.PostExit
            }
            10 -> {
                val root = (target as Composer).delegate
                root.primary.invalidated = true
                // The secondary part is optional and is skipped when absent.
                root.secondary?.invalidated = true
                Unit
            }
            11 -> {
                val handler = target as PopupHost
                val anchor = PopupHost.findAnchor(handler)
                val scope =
                    if (anchor != null && anchor.isEmpty()) anchor else null
                // True only when an anchor exists, is empty, and the popup content size is known.
                scope != null && handler.getPopupContentSize_bOM6tXw() != null
            }
            12 -> {
                // Cancels with a null cause.
                CoroutineBuilders.cancel((target as JobHolder).job, null)
                Unit
            }
            13 -> {
                // Does nothing and returns Unit.
                Unit
            }
            14 -> {
                val holder = target as HintMessage
                val unspecified = Packed.equal(0L, 0L)
                val view = holder.view
                val size = if (unspecified) {
                    BoundsHelper.boundsOf(view)
                } else {
                    val density = ShopStockKt.densityOf(view.context)
                    val px = density.toPx(Dimens.of(0L))
                    Bounds(0L, px)
                }
                size
            }
            15 -> {
                val node = (target as VisibilityHandler).entry.store as ManagedValuesStore
                // Detached stores are left alone; a store already entered still enters again after
                // the warning.
                if (!node.detached) {
                    if (node.entered) {
                        Diagnostics.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    node.enter()
                    node.entered = true
                }
                Unit
            }
            16 -> {
                GlyphCursor(target as GlyphArray)
            }
            17 -> {
                // Collects the directory roots and the jar roots visible to the class loader
                val handler = target as CapturerNode
                val loader = handler.classLoader
                val system = handler.fileSystem
                val rootUrls = loader.getResources("")
                val rootFiles = Collections.list(rootUrls)
                val results = ArrayList<Pair<*, *>>()
                for (url in rootFiles) {
                    // Only file URLs become entries, each paired with the handler's file system;
                    // other protocols are dropped.
                    val pair = if (url.protocol == "file") {
                        val location = File(url.toURI()).toString()
                        Pair(system, PathHelpers.toPath(location))
                    } else {
                        null
                    }
                    if (pair != null) {
                        results += pair
                    }
                }
                val manifestUrls = loader.getResources("META-INF/MANIFEST.MF")
                val manifestFiles = Collections.list(manifestUrls)
                val manifestResults = ArrayList<Pair<*, *>>()
                for (url in manifestFiles) {
                    val location = url.toString()
                    // For a URL such as jar:file:/libs/a.jar!/META-INF/MANIFEST.MF the separator
                    // is the last "!", and substring from 4 drops the "jar:" prefix, leaving
                    // file:/libs/a.jar.
                    val separator = if (location.startsWith("jar:file:")) location.lastIndexOf("!") else -1
                    val pair = if (separator != -1) {
                        // A malformed location makes URI.create or the File constructor throw,
                        // which aborts the whole collection.
                        val archivePath = File(URI.create(location.substring(4, separator))).toString()
                        val archive = ArchiveOpener.open(PathHelpers.toPath(archivePath), system, EntryFilter.DEFAULT)
                        Pair(archive, CapturerNode.rootPath)
                    } else {
                        null
                    }
                    if (pair != null) {
                        manifestResults += pair
                    }
                }
                // Directory roots come first in the returned list, followed by archive roots.
                results + manifestResults
            }
            18 -> {
                "Unexpected end of input: yet to parse ${(target as TokenInput).remaining()}"
            }
            19 -> {
                "Unexpected end of input: yet to parse '${(target as TokenText).text}'"
            }
            20 -> {
                (target as WindowHost).bootstrap()
                Unit
            }
            else -> {
                val actionHost = target as ActionHost
                // The host's dispatcher is cleared before dispatch runs, so the host no longer
                // refers to this action during the callback.
                actionHost.dispatcher = null

                // The finally block keeps the trace section balanced even when dispatch throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    actionHost.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
        }
    }
}
