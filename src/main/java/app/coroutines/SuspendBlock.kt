/*
 * Runs many unrelated suspending blocks through one SuspendLambda class, choosing the block by the
 * kind field. The receiver field holds the object the block works on, and state holds the resume
 * label (kind 0 uses it for an index instead). invoke copies the block through create and starts
 * the copy with invokeSuspend(Result.success(Unit)), so each call gets its own label. Each branch
 * of invokeSuspend is a small state machine: label 0 sets the next label, then calls a suspending
 * function with this block as continuation and returns COROUTINE_SUSPENDED if that call suspends.
 * On resume a later label rethrows any failure and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import app.coroutines.f0_2
import app.text.layout.l0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.auth.SessionStatusCollector
import app.auth.SupabaseAuthRepository
import app.data.AppSettings
import app.settings.SettingsRepository
import aviation.trainer.data.remote.SettingsRow
import hg.n0_2
import hg.o0_2
import hg.y0_2
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import p.a1_2
import r.s0_2
import s0.w0_2
import quiz.y1_2
import w0.u3_2
import z0.e1_2

/**
 * arity is passed to SuspendLambda. kind picks the branch in create, invoke and invokeSuspend, and
 * receiver is the captured object. state starts at 0, which is the entry label for every kind
 * except 0.
 */
internal class SuspendBlock private constructor(
    arity: Int,
    completion: Continuation<Any?>?,
    val kind: Int,
    var receiver: Any?,
    var state: Int,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * Kind 21 keeps the Function1 as receiver and later calls it with this block as the
     * continuation.
     */
    constructor(block: Function1<*, *>, completion: Continuation<Any?>?) :
        this(2, completion, 21, block, 0)

    // For kind 0 the state field carries the captured item index.
    constructor(listState: f0_2, index: Int, completion: Continuation<Any?>?) :
        this(2, completion, 0, listState, index)

    /**
     * Covers every kind that needs only a receiver and starts at label 0.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(2, completion, kind, receiver, 0)

    /**
     * Kind 23 starts with a null receiver; create fills it from the lambda's first argument.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) :
        this(arity, completion, 23, null, 0)

    /**
     * Builds a fresh block with the same kind and captured data, so concurrent or repeated starts
     * never share a label. value is dropped except for kind 23; for kind 0 the index stored in
     * state is copied, so a block built with index 5 yields a copy with index 5.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendBlock(receiver as f0_2, state, next)
            21 -> SuspendBlock(receiver as Function1<*, *>, next)
            // invokeSuspend for kind 23 later casts this value to CoroutineScope.
            23 -> SuspendBlock(2, next).also { it.receiver = value }
            else -> SuspendBlock(receiver, next, kind)
        }
    }

    /**
     * Entry point as a two-argument function: value is the lambda argument and completion is the
     * caller's continuation.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val next = completion as Continuation<*>
        return when (kind) {
            0 -> {
                (create(value, next) as SuspendBlock).invokeSuspend(Result.success(Unit))
                // Whatever invokeSuspend returns is dropped; kind 0 never suspends, so the caller
                // gets Unit straight away.
                Unit
            }
            // These blocks never complete normally.
            13, 19 -> {
                (create(value, next) as SuspendBlock).invokeSuspend(Result.success(Unit))
                // The result of invokeSuspend is dropped, so the caller always sees suspension
                // here.
                COROUTINE_SUSPENDED
            }
            // Builds the copy directly instead of calling create; the copy has the same receiver
            // and kind that create would give it.
            20 -> SuspendBlock(receiver, next as Continuation<Any?>, 20).invokeSuspend(Result.success(Unit))
            else -> (create(value, next) as SuspendBlock).invokeSuspend(Result.success(Unit))
        }
    }

    // Runs a suspending call with this block as its continuation.
    private fun callSuspending(call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(this)

    /**
     * All branches share one rule: state is set to the resume label before the suspending call. If
     * that call returns COROUTINE_SUSPENDED, the branch returns it. Otherwise the branch goes on
     * inline, just as it does after a resume.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (kind) {
            0 -> {
                // Rethrows any failure passed in at start, so the block does no work when started
                // with an exception.
                result.getOrThrow()
                val listState = receiver as f0_2
                val index = state
                val position = listState.e
                // The animator is stopped and its b cleared only when position.b does not read as
                // index or position.c does not read as 0. For example, with index 5 and the values
                // already at (5, 0), the animator is left alone.
                if ((position.b as e1_2).h() != index || (position.c as e1_2).h() != 0) {
                    val animator = listState.n
                    animator.c()
                    animator.b = null
                }
                // Runs for every index, matching or not: e(index, 0) is applied, d is cleared and
                // listState.k is notified if present.
                position.e(index, 0)
                position.d = null
                listState.k?.k()
                return Unit
            }

            // Tail-call pattern: the result of source.b is returned as is. If it suspends, label 1
            // returns the value that arrives on resume, so the block's result is always the
            // callee's value.
            1 -> when (state) {
                0 -> {
                    result.getOrThrow()
                    val source = (receiver as a5.c_2).a
                    // Set before the call so that a resume enters label 1 instead of repeating the
                    // call.
                    state = 1
                    return source.b(this)
                }
                1 -> return result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            2 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val animationState = (receiver as q0.l_2).o as p.k_2
                        // The spec arguments are passed as constants; the animation then runs to
                        // 0.0f with this spec.
                        val spec = p.d_2.u(0.0f, 400.0f, 0.5f, 1)
                        state = 1
                        if (p.d_2.i(animationState, 0.0f, spec, true, nc.a_2(12), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either when the call finished without suspending or after a resume at
                // label 1.
                return Unit
            }

            3 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as d5.f_2
                        state = 1
                        if (target.a(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as d5.k0_2
                        state = 1
                        if (target.f(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Same tail-call pattern as kind 1: the value from o0_2.n with this predicate becomes
            // the block's result.
            5 -> when (state) {
                0 -> {
                    result.getOrThrow()
                    val flow = receiver as y0_2
                    val predicate = d7.c_2(2, null, 0)
                    state = 1
                    return o0_2.n(flow, predicate, this)
                }
                1 -> return result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            6 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as e3.d_2
                        state = 1
                        if (target.a(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            7 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val holder = receiver as q0.h_2
                        state = 1
                        if (eg.e0_2.l(androidx.lifecycle.r_2(holder, null, 7), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Collects the flow with ig.t_2.n and finishes with Unit only after collect returns.
            8 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val flow = receiver as hg.p_2
                        state = 1
                        if (flow.collect(ig.t_2.n, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Returns the value from ConstraintTrackingWorker.e directly, or the resumed value at
            // label 1.
            9 -> when (state) {
                0 -> {
                    result.getOrThrow()
                    val worker = receiver as ConstraintTrackingWorker
                    state = 1
                    return ConstraintTrackingWorker.e(worker, this)
                }
                1 -> return result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Same pattern as kind 5, applied to the repository's authState with predicate variant
            // 2.
            10 -> when (state) {
                0 -> {
                    result.getOrThrow()
                    val authState = (receiver as SupabaseAuthRepository).authState
                    val predicate = d7.c_2(2, null, 2)
                    state = 1
                    return o0_2.n(authState, predicate, this)
                }
                1 -> return result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            11 -> {
                val node = receiver as k2.k0_2
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val handler: PointerInputEventHandler = node.D
                        // Uses label 2; on resume, labels 1 and 2 are handled the same way.
                        state = 2
                        // Runs the handler's receiver-style invoke on node, with this block as the
                        // continuation.
                        if (callSuspending { with(handler) { node.invoke() } } === suspended) return suspended
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // The block's result is whatever deferred.p yields, returned directly or at label 1.
            12 -> when (state) {
                0 -> {
                    result.getOrThrow()
                    val deferred = receiver as eg.i0_2
                    state = 1
                    return deferred.p(this)
                }
                1 -> return result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            13 -> {
                val repository = receiver as SupabaseAuthRepository
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // Collects session statuses into a SessionStatusCollector bound to the
                        // repository. Code after this call runs only once collect returns.
                        val sessionStatus = repository.client.auth.sessionStatus
                        val collector = SessionStatusCollector(repository)
                        state = 1
                        if (callSuspending { sessionStatus.collect(collector) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                l0_2.n()
                return null
            }

            14 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val auth = (receiver as SupabaseClient).auth
                        state = 1
                        // Waits until the auth plugin reports that it has finished initializing,
                        // then completes with Unit.
                        if (callSuspending { auth.awaitInitialization() } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            15 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as a1_2
                        state = 1
                        if (a1_2.y0(target, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Loads the signed-in user's settings row and returns it as AppSettings, or returns
            // null.
            16 -> {
                val repository = receiver as SettingsRepository
                val response: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // Returns null without any request when no user is signed in, so label 1
                        // is never set.
                        val userId = repository.client.auth.currentUserOrNull()?.id ?: return null
                        state = 1
                        response = callSuspending {
                            // Selects all columns of user_settings where user_id equals the
                            // current id, limited to one row.
                            repository.client.postgrest.from("user_settings").select(Columns.ALL) {
                                filter { eq("user_id", userId) }
                                limit(1)
                            }
                        }
                        if (response === suspended) return suspended
                    }
                    // On resume the query result comes in through result; a failed request is
                    // rethrown here.
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An empty result list gives null, and only the first decoded row is used.
                val row = (response as PostgrestResult).decodeList<SettingsRow>().firstOrNull()
                    ?: return null
                // minuteOfDay is clamped to 0..1439 before it is stored: 1500 becomes 1439, -5
                // becomes 0, and 600 is kept.
                return AppSettings(
                    row.enabled,
                    row.mode,
                    row.level,
                    row.compact,
                    row.locale,
                    row.notify,
                    row.timezone,
                    row.minuteOfDay.coerceIn(0, 1439),
                    3712
                )
            }

            17 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // Three fresh refs are shared between the collector and the node for as
                        // long as collection lasts.
                        val firstRef = kotlin.jvm.internal.v_2()
                        val secondRef = kotlin.jvm.internal.v_2()
                        val thirdRef = kotlin.jvm.internal.v_2()
                        val scrollNode = receiver as r.z_2
                        val events = scrollNode.B.a
                        val collector = d5.d0_2(firstRef, secondRef, thirdRef, scrollNode, 4)
                        state = 1
                        // After this call the block reports suspension no matter what the call
                        // returned, and it completes with Unit only when resumed at label 1.
                        n0_2.i(events, collector, this)
                        return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            18 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as r.e0_2
                        state = 1
                        if (ag.r_2.o(target, null, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            19 -> {
                // An endless loop that waits for an item from node.L, then waits for a frame and
                // calls d() on node.G while a drag is present. It leaves only by suspending or by
                // an exception.
                val node = receiver as s0_2
                var awaitEvent = true
                when (state) {
                    0 -> result.getOrThrow()
                    1 -> {
                        result.getOrThrow()
                        // Resumed after receive, so the first pass of the loop skips receiving
                        // again and goes straight to the check on node.G.
                        awaitEvent = false
                    }
                    2 -> {
                        result.getOrThrow()
                        // Resumed after the frame wait, so the pending d() call runs here before
                        // the loop starts the next receive.
                        val drag = node.G
                        if (drag != null) (drag as r.d1_2).d()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (awaitEvent) {
                        // A null channel skips the wait, and the loop goes straight on to the
                        // check on node.G.
                        val channel = node.L
                        if (channel != null) {
                            state = 1
                            if (channel.receive(this) === suspended) return suspended
                        }
                    }
                    awaitEvent = true
                    if (node.G != null) {
                        val onFrame = p.a2_2(7)
                        // Label 2 makes a resume run d() at the top instead of the inline call
                        // below.
                        state = 2
                        if (z0.p_2.t(context).a(n1.a_2(2, onFrame), this) === suspended) return suspended
                        // node.G is read again after the frame because it may have become null
                        // during the wait.
                        val drag = node.G
                        if (drag != null) (drag as r.d1_2).d()
                    }
                }
            }

            20 -> {
                val node = receiver as w0_2
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // A null pair or a null handler ends the block with Unit without
                        // suspending.
                        val pair = node.d()
                        if (pair != null) {
                            val text = pair.n as a3.h_2
                            val range = (pair.o as a3.s0_2).a
                            val handler = node.w
                            if (handler != null) {
                                state = 1
                                // Passes the text from pair.n and the range value a from pair.o to
                                // the handler.
                                if (handler.c(text, range, this) === suspended) return suspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            21 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The wrapped function gets this block as its only argument and acts as a
                        // suspending call.
                        val block = receiver as Function1<Any?, Any?>
                        state = 1
                        if (block.invoke(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            22 -> when (state) {
                0 -> {
                    result.getOrThrow()
                    // The block's result is the value from eg.e0_2.l, applied to a q0.a_2 built
                    // from the holder's channel g.
                    val channel = (receiver as y1_2).g
                    state = 1
                    return eg.e0_2.l(q0.a_2(channel, null, 19), this)
                }
                1 -> return result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            23 -> {
                val scope: CoroutineScope
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The scope comes from the value that create stored in receiver.
                        scope = receiver as CoroutineScope
                    }
                    1 -> {
                        scope = receiver as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits for the next frame for as long as the scope is active.
                while (eg.e0_2.y(scope.coroutineContext)) {
                    val onFrame = p.a2_2(7)
                    // The scope is written back to receiver before suspending, so label 1 can read
                    // it again on resume.
                    receiver = scope
                    state = 1
                    // Each pass builds a new onFrame and waits for one frame. The loop checks the
                    // scope again after every frame and ends with Unit once eg.e0_2.y reports
                    // false.
                    if (z0.p_2.t(context).a(onFrame, this) === suspended) return suspended
                }
                return Unit
            }

            24 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = receiver as p.c_2
                        state = 1
                        // Calls p.c_2.c on the animatable with target 0.0f and flag argument 14,
                        // then finishes with Unit.
                        if (p.c_2.c(animatable, 0.0f, null, null, this, 14) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            25 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // Same shape as kind 17, with a single shared ref and collector b6.m_2. It
                        // reports suspension unconditionally after starting the collection.
                        val ref = kotlin.jvm.internal.v_2()
                        val node = receiver as u3_2
                        val events = node.B.a
                        val collector = b6.m_2(ref, 10, node)
                        state = 1
                        n0_2.i(events, collector, this)
                        return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            26 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // Invokes the d7.a2_2 block with this block as its continuation and
                        // finishes with Unit.
                        val block = receiver as d7.a2_2
                        state = 1
                        if (block.invoke(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                // Every kind not matched above lands here, 27 for example, and receiver must then
                // be an x7.k_2 or the cast throws.
                val model = receiver as x7.k_2
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val events = model.t
                        val transform = u.i_2(null, model)
                        // Data path: model.t is transformed by u.i_2 into latest, then mapped by a
                        // q0.a_2 built on the model, and finally collected by x7.j_2. Both stages
                        // get EmptyCoroutineContext, buffer argument -2 and
                        // BufferOverflow.SUSPEND.
                        val latest = ig.k_2(transform, events, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                        val mapper = hg.e0_2(q0.a_2(model, null, 29), null)
                        val mapped: ig.g_2 = ig.k_2(mapper, latest, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                        val collector = x7.j_2(model)
                        state = 1
                        // The block finishes with Unit only once the mapped flow's collection
                        // returns.
                        if (mapped.collect(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
