/*
 * Packs many small callbacks into one function object whose integer tag picks the behaviour. obj0
 * and obj1 are values captured at construction, and the call argument is the per-call input. Each
 * branch casts these three values to the types it needs, does its work, then returns Unit, a
 * computed result or a DisposeAction built from the same captures with a new tag. The branches
 * release a session handle, register items, resolve a typeface through a cached loader, and write
 * rows through DAO insert adapters or raw SQL on a Connection. Others draw, visit a node tree or
 * hand values on to HTTP client helpers.
 */
package app.dispatch

import androidx.lifecycle.LifecycleOwner

import aviation.trainer.domain.GameState

import calendar.GameDate
import callbacks.LifecycleCallback
import collecting.ChildCollector
import collections.ItemSet
import collections.KeyValueStore
import collections.LruStore
import connections.ConnectionUtil
import app.sync.ConstraintChange
import content.ContentScope
import dao.AlarmDao
import dao.AlarmEntry
import dao.DependencyDao
import dao.DependencyEntry
import dao.PrefsDao
import dao.PrefsEntry
import dao.ProgressDao
import dao.ProgressEntry
import dao.ScheduleDao
import dao.ScheduleEntry
import dao.TagDao
import dao.TagEntry
import timing.DrawScope
import fonts.CachedValue
import fonts.DefaultFontSet
import fonts.EntryKey
import fonts.FontEntry
import fonts.FontListSet
import fonts.FontRequest
import fonts.FontResolver
import fonts.NamedFontSet
import fonts.PendingLoad
import fonts.PendingResult
import fonts.ReadyResult
import fonts.TypefaceFactory
import fonts.TypefaceResult
import fonts.Weight
import format.StringFormat
import handlers.Handler
import interaction.Interaction
import items.ItemA
import items.ItemB
import jobs.Task
import layout.TextLayout
import loading.LoadTask
import locks.Monitor
import app.trainer.core.LayoutNode
import nodes.Renderer
import observing.BufferedObserver
import observing.Observer
import painting.DrawCommands
import processing.Processor
import app.data2.Registry
import rules.ScheduleMatcher
import app.saveable.Predicate
import saving.SaveableEntry
import serial.Serialization
import session.LifecycleListener
import app.startup.SessionManager
import app.data.AppSettings
import shapes.ShapePath
import db.sqlite.Connection
import state.MutableFlag
import synthesis.TypefaceSynthesis
import tasks.ActiveSubscription
import tasks.Launcher
import tasks.StartMode
import toggles.ToggleState
import tracking.ItemC
import tracking.ItemD
import work.WorkData
import work.WorkInfoState

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.auth.AuthenticatedSupabaseApi
import io.github.jan.supabase.plugins.SupabasePluginProvider
import io.ktor.client.plugins.websocket.m
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader

import kotlin.jvm.internal.Ref

/**
 * The tag is fixed at construction and obj0 and obj1 are read-only, so one instance always runs
 * the same branch on the same captures. A tag outside 0 to 28 runs the final else branch.
 */
class SwitchLambda(
    val obj0: Any?,
    val tag: Int,
    val obj1: Any?
) : (Any?) -> Any? {
    /**
     * The casts below are unchecked for generic types. If the tag does not agree with the types of
     * obj0, obj1 or the argument, the call fails with ClassCastException, either at the cast or
     * later when a generic element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (tag) {
        // The handle is disposed and cleared before the pending value is completed with Unit. Both
        // fields are then set to null, so a second call finds nothing to dispose or complete.
        0 -> {
            val owner = obj0 as ImmutableCollection
            val holder = obj1 as SessionHolder
            owner.handle?.dispose()
            owner.handle = null
            holder.pending?.complete(Unit)
            holder.pending = null
            Unit
        }
        // Adds the captured entry to the collector's entries and returns a DisposeAction tagged 0
        // over the same collector and entry.
        1 -> {
            val collector = obj0 as MapCollector
            collector.entries.add(obj1)
            DisposeAction(collector, 0, obj1)
        }
        // Builds a fresh MapCollector on each call from the captured predicate and entry plus the
        // map passed in.
        2 -> MapCollector((obj0 as Predicate), (p1 as Map<*, *>), (obj1 as SaveableEntry))
        // The subscription is cancelled first, and only then is the argument offered to the
        // observer as a ConstraintChange.
        3 -> {
            val subscription = obj0 as ActiveSubscription
            val observer = obj1 as Observer
            subscription.cancel(null)
            (observer as BufferedObserver).offer(p1 as ConstraintChange)
            Unit
        }
        // Passes the box's value and the layout's current value to the two-argument callback; the
        // callback's return value is dropped.
        4 -> {
            val callback = obj0 as (Any?, Any?) -> Any?
            callback((p1 as ValueBox).value, (obj1 as TextLayout).current().value)
            Unit
        }
        // scope.collecting is true only while the ChildCollector runs over the scope. Work done
        // inside the appender sees the flag set, and work after it does not.
        5 -> {
            val flag = obj0 as MutableFlag
            val children = obj1 as ArrayList<*>
            val scope = p1 as DrawScope
            val appender = ChildCollector(0, children)
            scope.collecting = true
            appender(scope)
            scope.collecting = false
            flag.value
            Unit
        }
        // Registers the item with the processor and returns a DisposeAction tagged 1 over the same
        // pair; the next branch does the same for ItemB with tag 2.
        6 -> {
            val processor = obj0 as Processor
            val item = obj1 as ItemA
            processor.register(item)
            DisposeAction(processor, 1, item)
        }
        7 -> {
            val processor = obj0 as Processor
            val item = obj1 as ItemB
            processor.register(item)
            DisposeAction(processor, 2, item)
        }
        // Resolves a typeface for the request. A FontListSet family goes through weight and style
        // matching and the loader cache, and any other family goes to the platform typeface
        // factory further down. The argument is the callback for async loads.
        8 -> {
            val resolver = obj0 as FontResolver
            val request = obj1 as FontRequest
            val onAsyncLoaded = p1 as (Any?) -> Any?
            val asyncLoader = resolver.asyncLoader
            val platformLoader = resolver.platformLoader
            val fallback = resolver.fallback
            val family = request.family
            var result: Any?
            if (family !is FontListSet) {
                result = null
            } else {
                val fonts = family.fonts
                val weight = request.weight
                val style = request.style
                // Exact weight match first
                var matched = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    // Both the weight and the style of the font must match the request.
                    if ((font as FontEntry).weight == weight && font.style == style) {
                        matched.add(font)
                    }
                }
                // When no font has both the exact weight and the style, the search narrows to
                // fonts of the requested style, or to the whole list if none has that style. The
                // weight is then chosen by nearness among those candidates.
                if (matched.isEmpty()) {
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as FontEntry).style == style) {
                            sameStyle.add(font)
                        }
                    }
                    val candidates: List<*> = if (!sameStyle.isEmpty()) sameStyle else fonts
                    val target = weight.value
                    // Example: if a target of 300 is below Weight.LOWER and the candidates weigh
                    // 100 and 500, 100 is the closest lighter weight and wins. The closest heavier
                    // weight is used only when nothing lies below the target.
                    if (weight.compareTo(Weight.LOWER) < 0) {
                        // Below the lower bound: prefer the closest lighter weight
                        var lighter: Weight? = null
                        var heavier: Weight? = null
                        for (i in 0 until candidates.size) {
                            val candidateWeight = (candidates[i] as FontEntry).weight
                            val candidateValue = candidateWeight.value
                            if (candidateValue < target) {
                                if (lighter == null || candidateValue > lighter.value) {
                                    lighter = candidateWeight
                                }
                            } else {
                                // In this else branch the candidate is at least the target, so
                                // this test holds only for an equal value. An equal weight ends
                                // the search and is used as both neighbours.
                                if (candidateValue <= target) {
                                    lighter = candidateWeight
                                    heavier = lighter
                                    break
                                }
                                if (heavier == null || candidateValue < heavier.value) {
                                    heavier = candidateWeight
                                }
                            }
                        }
                        if (lighter == null) {
                            lighter = heavier
                        }
                        matched = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if ((font as FontEntry).weight == lighter) {
                                matched.add(font)
                            }
                        }
                    } else {
                        val upper = Weight.UPPER
                        // The preference flips here. The closest heavier weight wins, and the
                        // closest lighter one is used only when no candidate reaches the target.
                        if (weight.compareTo(upper) > 0) {
                            // Above the upper bound: prefer the closest heavier weight
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            for (i in 0 until candidates.size) {
                                val candidateWeight = (candidates[i] as FontEntry).weight
                                val candidateValue = candidateWeight.value
                                if (candidateValue < target) {
                                    if (lighter == null || candidateValue > lighter.value) {
                                        lighter = candidateWeight
                                    }
                                } else {
                                    if (candidateValue <= target) {
                                        lighter = candidateWeight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateValue < heavier.value) {
                                        heavier = candidateWeight
                                    }
                                }
                            }
                            if (heavier != null) {
                                lighter = heavier
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as FontEntry).weight == lighter) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // Between the bounds: look up to the upper bound first
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            for (i in 0 until candidates.size) {
                                val candidateWeight = (candidates[i] as FontEntry).weight
                                // This pass only considers candidates not above Weight.UPPER.
                                // Among them the closest weight at or above the target is
                                // preferred, then the closest below it. For example, if a target
                                // of 500 lies between the bounds and Weight.UPPER is above 600,
                                // candidates 300 and 600 give 600.
                                if (candidateWeight.value <= upper.value) {
                                    val candidateValue = candidateWeight.value
                                    if (candidateValue < target) {
                                        if (lighter == null || candidateValue > lighter.value) {
                                            lighter = candidateWeight
                                        }
                                    } else {
                                        if (candidateValue <= target) {
                                            lighter = candidateWeight
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateValue < heavier.value) {
                                            heavier = candidateWeight
                                        }
                                    }
                                }
                            }
                            if (heavier != null) {
                                lighter = heavier
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as FontEntry).weight == lighter) {
                                    matched.add(font)
                                }
                            }
                            // matched is empty here only when no candidate passed the upper-bound
                            // filter, which includes an empty font list.
                            if (matched.isEmpty()) {
                                // Nothing up to the upper bound: look from it upwards
                                val lowerLimit: Weight? = Weight.UPPER
                                var closestLighter: Weight? = null
                                var closestHeavier: Weight? = null
                                for (i in 0 until candidates.size) {
                                    val candidateWeight = (candidates[i] as FontEntry).weight
                                    // The target is not above Weight.UPPER in this branch, so
                                    // every candidate at or above Weight.UPPER is also at or above
                                    // the target, and the lightest of them is taken.
                                    if (lowerLimit == null || candidateWeight.value >= lowerLimit.value) {
                                        val candidateValue = candidateWeight.value
                                        if (candidateValue < target) {
                                            if (closestLighter == null || candidateValue > closestLighter.value) {
                                                closestLighter = candidateWeight
                                            }
                                        } else {
                                            if (candidateValue <= target) {
                                                closestLighter = candidateWeight
                                                closestHeavier = closestLighter
                                                break
                                            }
                                            if (closestHeavier == null || candidateValue < closestHeavier.value) {
                                                closestHeavier = candidateWeight
                                            }
                                        }
                                    }
                                }
                                if (closestHeavier != null) {
                                    closestLighter = closestHeavier
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as FontEntry).weight == closestLighter) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                val cache = asyncLoader.cache
                val loaded: Pair<List<*>?, Any?>
                // Only the first matched font is loaded; any further fonts with the same weight
                // and style are not used.
                if (matched.size > 0) {
                    val font = matched[0] as FontEntry
                    var typeface: Any?
                    val hit = synchronized(cache.lock as Monitor) {
                        val key = EntryKey(font)
                        (cache.primaryCache as LruStore).get(key) as CachedValue?
                            ?: (cache.missCache as KeyValueStore).get(key) as CachedValue?
                    }
                    if (hit != null) {
                        typeface = hit.value
                    } else {
                        // The platform load runs outside the lock, so other lookups are not
                        // blocked while it works. The outcome is written back under the lock: a
                        // null goes into the miss store and a typeface into the LRU store.
                        typeface = try {
                            platformLoader.load(font)
                        } catch (e: Exception) {
                            // A failed load is recorded as a miss, so each request falls back below
                            // with its own fallback typeface.
                            null
                        }
                        val key = EntryKey(font)
                        synchronized(cache.lock as Monitor) {
                            if (typeface == null) {
                                (cache.missCache as KeyValueStore).set(key, CachedValue(null))
                            } else {
                                (cache.primaryCache as LruStore).put(key, CachedValue(typeface))
                            }
                        }
                    }
                    // Whether the loaded typeface or the fallback is used, synthesis gets the
                    // request's synthesis setting, the matched font and the requested weight and
                    // style.
                    val resolved = if (typeface == null) fallback.invoke(request) else typeface
                    val synthesized = TypefaceSynthesis.synthesize(request.synthesis, resolved, font, request.weight, request.style)
                    loaded = Pair(null, synthesized)
                } else {
                    // Reached when no font was matched, as with an empty font list, so the
                    // request's fallback is used without synthesis.
                    loaded = Pair(null, fallback.invoke(request))
                }
                val pendingFonts = loaded.first
                val value = loaded.second
                if (pendingFonts == null) {
                    result = ReadyResult(value, true)
                } else {
                    val pending = PendingLoad(pendingFonts, value, request, asyncLoader.cache, onAsyncLoaded, platformLoader)
                    Launcher.launch(asyncLoader.scope, null, StartMode.UNDISPATCHED, LoadTask(pending, null, 6), 1)
                    result = PendingResult(pending)
                }
            }
            // Non-list families: a null family or a DefaultFontSet gets the default typeface for
            // the style and weight, and a NamedFontSet gets a named typeface. Any other set type
            // leaves the result null.
            if (result == null) {
                val factory = resolver.platformResolver.factory as TypefaceFactory
                val fontSet = request.family
                val style = request.style
                val weight = request.weight
                result = if (fontSet != null && fontSet !is DefaultFontSet) {
                    if (fontSet !is NamedFontSet) {
                        null
                    } else {
                        ReadyResult(factory.createNamed(fontSet, weight, style), true)
                    }
                } else {
                    ReadyResult(factory.createDefault(style, weight), true)
                }
                // When no typeface could be made, the message is handed on and the branch returns
                // null.
                if (result == null) {
                    io.ktor.http.c_2.s("Could not load font")
                    result = null
                }
            }
            result
        }
        // Updates the registry's LRU store under its lock. When isActive() is true the result is
        // stored under the request; otherwise any stored entry for that request is removed, so a
        // later lookup does not return it.
        9 -> {
            val registry = obj0 as Registry
            val request = obj1 as FontRequest
            val typefaceResult = p1 as TypefaceResult
            synchronized(registry.lock as Monitor) {
                val cacheable = typefaceResult.isActive()
                val store = registry.positive as LruStore
                if (cacheable) {
                    store.put(request, typefaceResult)
                } else {
                    store.remove(request)
                }
            }
            Unit
        }
        // Inserts the entry through the DAO's insert adapter on the connection given as the
        // argument. Branches 11 to 13, 16 and 17 do the same for other DAO and entry types.
        10 -> {
            (obj0 as TagDao).insertAdapter.insert((p1 as Connection), (obj1 as TagEntry))
            Unit
        }
        11 -> {
            (obj0 as DependencyDao).insertAdapter.insert((p1 as Connection), (obj1 as DependencyEntry))
            Unit
        }
        12 -> {
            (obj0 as PrefsDao).insertAdapter.insert((p1 as Connection), (obj1 as PrefsEntry))
            Unit
        }
        13 -> {
            (obj0 as AlarmDao).insertAdapter.insert((p1 as Connection), (obj1 as AlarmEntry))
            Unit
        }
        // Sets the workspec row's state to the code that StringFormat.status gives. The try
        // expression returns ConnectionUtil.changeCount for the connection, and the finally closes
        // the statement even when binding or stepping throws.
        14 -> {
            val state = obj0 as WorkInfoState
            val id = obj1 as String
            val connection = p1 as Connection
            val prepare = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
            try {
                // Parameter indexes start at 1 and follow the order of the ? marks in the
                // statement.
                prepare.bindLong(1, StringFormat.status(state).toLong())
                prepare.bindText(2, id)
                prepare.step()
                ConnectionUtil.changeCount(connection)
            } finally {
                prepare.close()
            }
        }
        // Stores the work data, serialized to bytes, as the row's output blob. Unlike the state
        // update, this branch returns Unit.
        15 -> {
            val data = obj0 as WorkData
            val id = obj1 as String
            val connection = p1 as Connection
            val prepare = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
            try {
                prepare.bindBlob(1, Serialization.toByteArray(data))
                prepare.bindText(2, id)
                prepare.step()
            } finally {
                prepare.close()
            }
            Unit
        }
        16 -> {
            (obj0 as ProgressDao).insertAdapter.insert((p1 as Connection), (obj1 as ProgressEntry))
            Unit
        }
        17 -> {
            (obj0 as ScheduleDao).insertAdapter.insert((p1 as Connection), (obj1 as ScheduleEntry))
            Unit
        }
        // Removes the captured task's pending callbacks from the handler's handler.
        18 -> {
            (obj0 as Handler).handler.removeCallbacks((obj1 as Task))
            Unit
        }
        // A tree-visitor step that always returns true. ContentScope nodes are gathered into one
        // ItemSet, created when first needed and stored both in the shared ref and in the captured
        // scope, so later visits add to the same set.
        19 -> run {
            val collectedRef = obj0 as Ref.ObjectRef<ItemSet?>
            val scope = obj1 as ContentScope
            val node = p1 as LayoutNode
            if (node is ContentScope) {
                // Nodes without the relevant flags and without pending children are skipped
                if ((node.owner.flags and 0x60) == 0) {
                    val counter = node.counter
                    if (counter == null || counter.count <= 0) {
                        return@run true
                    }
                }
                var collected = collectedRef.element
                if (collected == null) {
                    collected = ItemSet()
                    collectedRef.element = collected
                    scope.collected = collected
                }
                collected.add(node)
            }
            true
        }
        // Content is drawn first, then the path is drawn over it only while either toggle flag is
        // true. Both flags are cast to Boolean, so a non-Boolean value throws.
        20 -> {
            val toggle = obj0 as ToggleState
            val path = obj1 as ShapePath
            val renderer = p1 as Renderer
            renderer.drawContent()
            if (toggle.primaryFlag.value as Boolean || toggle.secondaryFlag.value as Boolean) {
                DrawCommands.drawPath(renderer, path, 0L, 0L, 0.0f, null, null, 126)
            }
            Unit
        }
        // Only builds a DisposeAction tagged 3 from the flag and the interaction; nothing else
        // runs.
        21 -> DisposeAction((obj0 as MutableFlag), 3, (obj1 as Interaction))
        // The settings value is read on each call, not at construction, so the callback gets the
        // key current at that moment together with the text.
        22 -> {
            val callback = obj0 as (Any?, Any?) -> Any?
            val settings = obj1 as MutableFlag
            val text = p1 as String
            val key = (settings.value as AppSettings).key
            callback(key, text)
            Unit
        }
        // Hands the plugin provider, the second capture and the client argument to
        // SupabaseClientBuilder.b and returns its result.
        23 -> SupabaseClientBuilder.b((obj0 as SupabasePluginProvider), obj1, (p1 as SupabaseClient))
        24 -> AuthenticatedSupabaseApi.a(
            (obj0 as AuthenticatedSupabaseApi),
            (obj1 as (HttpRequestBuilder) -> Unit),
            (p1 as HttpRequestBuilder)
        )
        25 -> {
            m((obj0 as Int?), (obj1 as (HttpRequestBuilder) -> Unit), (p1 as HttpRequestBuilder))
        }
        // Returns the matcher's result for the game state argument against the captured date.
        26 -> {
            ScheduleMatcher.matches((p1 as GameState), (obj1 as GameDate))
        }
        // Wraps the callback in a LifecycleListener with tag 1 and passes it to owner.lifecycle.a.
        // It then returns a DisposeAction tagged 4 holding the owner and that same listener
        // instance.
        27 -> {
            val owner = obj0 as LifecycleOwner
            val listener = LifecycleListener(1, (obj1 as LifecycleCallback))
            owner.lifecycle.a(listener)
            DisposeAction(owner, 4, listener)
        }
        28 -> {
            HttpAuthHeader.Parameterized.a(
                (obj0 as HttpAuthHeader.Parameterized),
                (obj1 as HeaderValueEncoding),
                (p1 as HeaderValueParam)
            )
        }
        else -> {
            // Any other tag lands here. The entry is added to the tracker's registry, its active
            // flag is set to true on every call whatever the registry already held, and a
            // DisposeAction tagged 5 is returned.
            val tracker = obj0 as ItemD
            val entry = obj1 as ItemC
            tracker.registry.add(entry)
            tracker.active.value = true
            DisposeAction(tracker, 5, entry)
        }
    }

}
