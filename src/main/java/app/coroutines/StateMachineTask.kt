/*
 * Packs many small callbacks into one Function0: a constructor stores a case number and up to
 * three captured arguments, and invoke switches on that number, casts the arguments to the types
 * that case expects and runs its body. Case numbers 0 to 18 each select one body, and any other
 * number selects the composition branch. Some cases build and return a value, such as a content
 * node, pager content, sheet state holder, stack trace result or translated bounds. Others update
 * state, dismiss dialogs or launch coroutines and return Unit. The fields are set once and never
 * changed, so an instance always runs the same body with the same arguments.
 */
package app.coroutines

import activity.result.PermissionLauncher
import android.net.ConnectivityManager
import animation.MotionSpec
import app.core.CommonUtils
import app.dialogs.DialogController
import app.paywall.SecureOfferCoroutine
import app.schools.LocationTracker
import app.session.StartSessionTask
import app.stacktrace.ComposeStackTraceFrame
import app.stacktrace.StackTraceResult
import app.startup.SessionManager
import app.tasks.VisibilityTask
import app.trainer.core.PlacedCoordinates
import app.trainer.core.TaggedHolder
import app.ui.model.ResultItem
import app.ui.model.SelectionOption
import aviation.trainer.AviationApplication
import changes.ChangeBatch
import changes.SettingsStoreHolder
import checks.StateChecks
import flow.MutableStateFlowWrapper
import geometry.Bounds
import guest.account.BackupMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layout.bounds.BoundsProvider
import layout.items.KeyIndexMap
import layout.items.RangeState
import layout.pager.PagerContent
import layout.range.IndexRange
import layout.relocation.BringIntoViewNode
import layout.scroll.PlacementMarker
import layout.scroll.ScrollDistance
import layout.scroll.ScrollIntoViewNode
import layout.scroll.ScrollRequest
import layout.scroll.SessionSnapshot
import locks.LockGuard
import locks.PackedCounter
import material.sheet.SheetAnimationTask
import material.sheet.SheetPosition
import material.sheet.SheetStateHolder
import material.sheet.SheetVisibility
import runtime.CompositionState
import runtime.DerivedValue
import runtime.MutableValueState
import slots.ScopeTracker
import slots.SlotAnchor
import slots.SlotCursor
import sync.LockOwner
import trace.StackFrames
import util.ObjectComparisons
import work.logging.Logger2
import work.network.NetworkConstraintTracker
import work.network.NetworkStateCallback

class StateMachineTask : Function0<Any?> {

    /**
     * Selects the branch run by invoke; fixed at construction.
     */
    @JvmField
    val state: Int

    /**
     * The three arguments are untyped; their meaning and required type depend entirely on state,
     * and a mismatch surfaces only as a ClassCastException inside invoke.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    constructor(arg1: Function0<*>, unused: Function0<*>, arg2: SheetPosition, arg3: Function1<*, *>) {
        // This constructor always selects case 16, which builds a SheetStateHolder from the stored
        // values; its second function parameter is not stored.
        this.state = 16
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * General form: the caller chooses the case number and supplies the arguments in the order
     * that case casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, state: Int) {
        this.state = state
        this.arg1 = first
        this.arg2 = second
        this.arg3 = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val i = state
        val unit = Unit
        val a2 = arg1
        val a3 = arg2
        val a4 = arg3
        // Branches 0, 3, 4, 5, 15 and 16 return a computed value, with 4 possibly returning null
        // and 15 always returning true; branch 14 can also return null, and the remaining branches
        // other than the throwing one return Unit.
        when (i) {
            0 -> {
                val content = a2 as DerivedValue
                val owner = a3 as ContentOwner
                val delegate = a4 as ContentDelegate
                val value = content.value as ContentValue
                // The KeyIndexMap pairs the index range currently held in the owner's RangeState
                // with the derived content value, and the new ContentNode receives both the map
                // and that same value.
                val keyIndexMap = KeyIndexMap((owner.holder.source as RangeState).value as IndexRange, value)
                return ContentNode(owner, value, delegate, keyIndexMap)
            }
            1 -> {
                val networkStateTracker = a2 as Ref.BooleanRef
                val connectivityManager = a3 as ConnectivityManager
                val networkCallback = a4 as NetworkStateCallback
                // The shared BooleanRef gates the call: when it is false nothing is logged or
                // unregistered, since ConnectivityManager rejects a callback it does not hold with
                // IllegalArgumentException.
                if (networkStateTracker.element) {
                    Logger2.get().debug(NetworkConstraintTracker.TAG, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
                return unit
            }
            2 -> {
                val backupMessage = a2 as BackupMessage
                val callback = a3 as Function0<*>
                val fallbackMessage = a4 as MutableValueState
                val userMessage = backupMessage.userMessage
                // The backup message's own user message takes priority; only when it is null is
                // the fallback state's value, cast to String, shown instead.
                CommonUtils.showMessage(userMessage ?: fallbackMessage.value as String, callback)
                return unit
            }
            3 -> {
                val contentState = a2 as MutableValueState
                val keyState = a3 as MutableValueState
                val count = a4 as Function0<*>
                // The content and key functions are read from state at call time and the count
                // lambda is invoked immediately, so a lambda returning 5L yields a fixed count of
                // 5 via toInt.
                return PagerContent(
                    contentState.value as Function4<*, *, *, *, *>,
                    keyState.value as Function1<*, *>,
                    (count.invoke() as Number).toInt()
                )
            }
            4 -> {
                val node = a2 as BringIntoViewNode
                var result: Any? = null
                val bounds = BringIntoViewNode.computeBounds(node, a3 as PlacedCoordinates, a4 as BoundsProvider)
                // When computeBounds returns null the branch returns null; otherwise the scroll
                // node must already be placed, and bounds are shifted by the negated relocation
                // offset computed with a zero extra offset.
                if (bounds != null) {
                    val scrollNode = node.scrollNode
                    if (ObjectComparisons.same(scrollNode.placement, PlacementMarker.NONE)) {
                        StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both packed sign bits negates the offset.
                    result = bounds.translate(
                        scrollNode.relocationOffset(bounds, scrollNode.viewportSize(), 0L) xor -0x7FFFFFFF80000000L
                    )
                }
                return result
            }
            5 -> {
                val anchor = a2 as SlotAnchor?
                val cursor = a3 as SlotCursor
                val storeHolder = a4 as SettingsStoreHolder
                if (anchor != null) {
                    // The offset passed to moveTo is the anchor's index minus the current group,
                    // e.g. an anchor at index 12 with current group 4 gives 8.
                    cursor.moveTo(cursor.indexOf(anchor) - cursor.currentGroup)
                }
                val frames = StackFrames.collect(cursor, null, cursor.currentGroup, null)
                val lastFrame = uc.m_2.w0(frames) as ComposeStackTraceFrame?
                val groupIndex: Int? = lastFrame?.groupIndex
                // When no frame comes back, groupIndex is null and the parent frames are used
                // unchanged.
                var parentFrames = storeHolder.framesFor(groupIndex)
                if (groupIndex != null && !parentFrames.isEmpty()) {
                    // Replace the first parent frame with one pointing at the current group.
                    val head = parentFrames.first()
                    val rest = parentFrames.drop(1)
                    val key = head.key
                    parentFrames = listOf(ComposeStackTraceFrame(key, null, groupIndex)) + rest
                }
                // Frames from the current position come first, followed by the parent frames,
                // together with the store holder's details.
                return StackTraceResult(frames + parentFrames, storeHolder.details())
            }
            6 -> {
                val guard = a2 as LockGuard
                val owner = a3 as LockOwner
                val expected = a4 as Ref.IntRef
                guard.begin()
                val counter = owner.counter as PackedCounter
                val id = expected.element
                // The compare-and-set loop retries until a write succeeds; when the four bits
                // starting at bit 27 differ from the expected id the same value is written back,
                // leaving the counter unchanged. Example: with id 2 and current (2 shl 27) + 7 the
                // counter becomes (2 shl 27) + 6.
                var current: Int
                // Decrement only while the owner bits still match the expected id.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == id) current - 1 else current))
                return unit
            }
            7 -> {
                val aviationApplication = a2 as AviationApplication
                val errorState = a3 as MutableValueState
                val str2 = a4 as String
                // The error state is cleared before the coroutine is launched on the IO
                // dispatcher; launch returns at once, so this callback does not wait for that
                // work.
                errorState.value = null
                aviationApplication.applicationScope.launch(
                    Dispatchers.IO,
                    block = SecureOfferCoroutine(aviationApplication, str2, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return unit
            }
            8 -> {
                val dialog = a2 as DialogController
                val onDismissed = a3 as Function0<*>
                (a4 as MutableValueState).value = false
                dialog.dismiss()
                onDismissed.invoke()
                return unit
            }
            9 -> {
                (a2 as Function2<Any?, Any?, Any?>).invoke(a3 as String, (a4 as SelectionOption).value)
                return unit
            }
            10 -> {
                val taggedHolder = a2 as TaggedHolder
                val onResult = a3 as Function1<Any?, Any?>
                val holderData = a4 as ResultItem
                (taggedHolder.state as MutableStateFlowWrapper).set(null)
                onResult.invoke(holderData.value)
                return unit
            }
            11 -> {
                val locationTracker = a2 as LocationTracker
                val permissionLauncher = a3 as PermissionLauncher
                val trackingState = a4 as MutableValueState
                // Acts as a toggle: a true state is simply switched off, while a false state is
                // switched on before any permission check.
                if (trackingState.value as Boolean) {
                    trackingState.value = false
                } else {
                    trackingState.value = true
                    val context = locationTracker.context
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a held permission, so
                    // a coarse location request is launched only when neither coarse nor fine
                    // location is granted; otherwise tracking starts at once.
                    if (context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0 &&
                        context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0
                    ) {
                        permissionLauncher.launch("android.permission.ACCESS_COARSE_LOCATION")
                    } else {
                        locationTracker.start()
                    }
                }
                return unit
            }
            12 -> {
                val callback = a2 as Function1<Any?, Any?>
                val str4 = a3 as String
                (a4 as MutableValueState).value = false
                callback.invoke(str4)
                return unit
            }
            13 -> {
                val coroutineScope = a2 as CoroutineScope
                val sessionManager = a3 as SessionManager
                val visibleState = a4 as MutableValueState
                // The session task is launched without being awaited, and the visible state is
                // cleared right away.
                coroutineScope.launch(
                    block = StartSessionTask(sessionManager, null, 3) as suspend CoroutineScope.() -> Unit
                )
                visibleState.value = false
                return unit
            }
            14 -> {
                val node = a2 as ScrollIntoViewNode
                val sessionSnapshot = a3 as SessionSnapshot
                val position = a4 as ScrollDistance
                val queue = node.requestQueue
                // Resume every pending request whose bounds are already visible.
                while (true) {
                    val requests = queue.requests
                    var length = requests.size
                    if (length == 0) {
                        break
                    }
                    if (length == 0) {
                        io.ktor.http.c_2.i("MutableVector is empty.")
                        return null
                    }
                    // Requests are taken from the end of the vector, so the most recently added
                    // one is resumed first, and the loop stops at the first request still out of
                    // view, leaving it and everything before it queued.
                    length--
                    val bounds = (requests.content[length] as ScrollRequest).currentBounds.invoke() as Bounds?
                    val inView = if (bounds == null) {
                        // A request whose bounds lambda returns null counts as in view and is
                        // resumed.
                        true
                    } else {
                        ScrollIntoViewNode.isInView(node, bounds, 0L, 0L, 3)
                    }
                    if (!inView) {
                        break
                    }
                    val pending = queue.requests
                    (pending.removeAt(pending.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(unit))
                }
                // Focus tracking stops once the focused bounds pass the same isInView check as the
                // requests.
                if (node.trackingFocus) {
                    val focused = node.focusedBounds.invoke() as Bounds?
                    if (focused != null && ScrollIntoViewNode.isInView(node, focused, 0L, 0L, 3)) {
                        node.trackingFocus = false
                    }
                }
                // The new scroll target is stored on the snapshot only after the queue has been
                // drained.
                sessionSnapshot.target = ScrollIntoViewNode.computeTarget(node, position, 0L)
                return unit
            }
            15 -> {
                val sheetState = a2 as SheetStateHolder
                val coroutineScope = a3 as CoroutineScope
                val targetState = a4 as SheetStateHolder
                // When confirmChange returns false nothing is launched, but the branch still
                // returns true.
                if (sheetState.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    coroutineScope.launch(
                        block = SheetAnimationTask(targetState, null, 8) as suspend CoroutineScope.() -> Unit
                    )
                }
                return true
            }
            16 -> {
                // Same branch the sheet constructor selects: arguments are cast in the order
                // function, position, function.
                return SheetStateHolder(a2 as Function0<*>, a3 as SheetPosition, a4 as Function1<*, *>)
            }
            17 -> {
                val sheetState = a2 as SheetStateHolder
                // Only the two motion specs are replaced; the rest of the sheet state is left as
                // it was.
                sheetState.enterSpec = a3 as MotionSpec
                sheetState.exitSpec = a4 as MotionSpec
                return unit
            }
            18 -> {
                val visibility = a2 as SheetVisibility
                val coroutineScope = a3 as CoroutineScope
                val visibleState = a4 as MutableValueState
                // Only a visible sheet launches the visibility task and resets the state to false;
                // when not visible, nothing changes.
                if (visibility.isVisible()) {
                    coroutineScope.launch(
                        block = VisibilityTask(visibility, null, 10) as suspend CoroutineScope.() -> Unit
                    )
                    visibleState.value = false
                }
                return unit
            }
            else -> {
                val composition = a2 as CompositionState
                val batch = a3 as ChangeBatch
                val scopes = a4 as ScopeTracker
                val recorder = composition.recorder
                val previousBatch = recorder.batch
                // Temporarily swaps in the given batch and scopes; the body always throws.
                try {
                    // Each finally block restores what its try replaced, in reverse order: the
                    // recorder's enabled flag, then the composition's scopes, group indexes and
                    // key map, and last the recorder batch, so both objects end as they began even
                    // though the body throws.
                    recorder.batch = batch
                    val previousScopes = composition.scopes
                    val previousIndexes = composition.groupIndexes
                    val previousKeyMap = composition.keyMap
                    // Group indexes and key map stay null for the duration of the swap.
                    composition.groupIndexes = null
                    composition.keyMap = null
                    try {
                        composition.scopes = scopes
                        val previousEnabled = recorder.enabled
                        try {
                            recorder.enabled = false
                            throw NullPointerException()
                        } finally {
                            recorder.enabled = previousEnabled
                        }
                    } finally {
                        composition.scopes = previousScopes
                        composition.groupIndexes = previousIndexes
                        composition.keyMap = previousKeyMap
                    }
                } finally {
                    recorder.batch = previousBatch
                }
            }
        }
    }

    /**
     * Same as the general constructor except that the fourth value is discarded, so only three
     * arguments reach invoke.
     */
    constructor(first: Any?, second: Any?, third: Any?, ignored: Any?, state: Int) {
        this.state = state
        this.arg1 = first
        this.arg2 = second
        this.arg3 = third
    }
}
