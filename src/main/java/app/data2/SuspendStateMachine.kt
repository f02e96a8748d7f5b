/*
 * Dispatches on stateId to one of many unrelated suspend routines, each casting the stored
 * receiver and argument, and sometimes the input passed at call time, to the types it needs. The
 * constructor fixes which routine runs, and invoke runs it. The routines include blinking a value,
 * listing the user's devices from the "user_devices" table, upserting settings into
 * "user_settings", posting an AppEvent, reacting to auth changes in GameViewModel, and building an
 * image result. Any stateId other than 0 to 28 falls to the final branch, and a receiver or
 * argument of the wrong type throws ClassCastException only when invoke runs.
 */
package app.data2

import android.view.View
import android.view.textclassifier.TextClassifier
import aviation.trainer.R
import aviation.trainer.data.remote.DeviceRow
import aviation.trainer.data.remote.SettingsRow
import aviation.trainer.domain.GameState
import devices.DeviceRepository
import domain.Anonymous
import domain.AppEvent
import app.model.AuthState
import domain.DeviceInfo
import domain.SignedIn
import domain.SignedOut
import events.EventBus
import game.GameViewModel
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import model.UserSettings
import remote.RemoteSource
import settings.SettingsRepository

/**
 * One suspend block per [stateId]; [receiver] and [argument] are the values the block works on.
 */
class SuspendStateMachine(
    private val receiver: Any?,
    private val argument: Any?,
    private val stateId: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, so it suits only the branches that ignore receiver: 3, 12, 17, 19, 22
     * and the final else.
     */
    constructor(argument: Any?, stateId: Int) : this(null, argument, stateId)

    /**
     * Fixes stateId to 13, so invoke passes the classifier to block; a null classifier makes
     * invoke return null without running block.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 13)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        return when (stateId) {
            0 -> {
                z0.p_2.t(coroutineContext).a(n1.a_2(2, p.a2_2(7)))
                // If i() returns null the branch ends with Unit and nothing is collected.
                val flow = (receiver as q0.c_2).i() ?: return Unit
                (flow as hg.n0_2).collect(hg.v_2(2, argument as q0.l_2))
            }
            1 -> {
                val state = argument as q0.h_2
                (receiver as Job?)?.cancelAndJoin()
                try {
                    state.c.i(1.0f)
                    // With state.a false the value stays at 1.0f until cancellation, and then
                    // finally sets 0.0f.
                    if (!state.a) {
                        awaitCancellation()
                    }
                    // Timeline: 1.0f at 0 ms, 0.0f at 500, 1.0f at 1000, 0.0f at 1500, and so on.
                    delay(500L)
                    // Alternate between hidden and visible every 500 ms until cancelled.
                    while (true) {
                        state.c.i(0.0f)
                        delay(500L)
                        state.c.i(1.0f)
                        delay(500L)
                    }
                } finally {
                    // Runs on cancellation from either path, so the value is left at 0.0f.
                    state.c.i(0.0f)
                }
            }
            2 -> q2.b2_2.a(receiver as q0.n_2, argument as androidx.lifecycle.j0_2)
            3 -> {
                val scope = input as q2.q1_2
                val owner = argument as q2.k0_2
                // Never resumes normally; only cancellation ends it, and then the handler built by
                // o.d_2 runs.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val holder = owner.o
                    val state = holder.a
                    state.b()
                    holder.b.set(f3.c0_2(holder, state))
                    continuation.invokeOnCancellation(o.d_2(scope, 3, owner) as (Throwable?) -> Unit)
                }
            }
            4 -> (receiver as hg.y0_2).collect(hg.v_2(3, argument as q2.x1_2))
            5 -> {
                val recomposer = receiver as z0.u1_2
                val view = argument as View
                try {
                    hg.o0_2.n(recomposer.u, d7.c_2(2, null, 3))
                } finally {
                    // Clears the tag only if the view still points to this recomposer, so a newer
                    // one set on the same view is kept.
                    if (q2.r2.a(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            6 -> {
                val client = (receiver as DeviceRepository).client
                // With no signed-in user no query is made and an empty list is returned.
                val userId = client.auth.currentUserOrNull()?.id ?: return emptyList<DeviceInfo>()
                val currentDeviceId = argument as String
                // Only rows whose user_id matches the current user are read; the last DeviceInfo
                // flag is true only for the row whose deviceId equals the passed string.
                client.postgrest.from("user_devices")
                    .select(Columns.ALL) {
                        filter {
                            eq("user_id", userId)
                        }
                    }
                    .decodeList<DeviceRow>()
                    .map { row ->
                        DeviceInfo(
                            row.deviceId,
                            row.deviceName,
                            row.platform,
                            row.lastSeen,
                            row.trusted,
                            row.deviceId == currentDeviceId
                        )
                    }
                    .sortedWith(o7.s_2(3, fb.l2_2(6)))
            }
            7 -> {
                val client = (receiver as SettingsRepository).client
                // With no signed-in user nothing is written and Unit is returned.
                val userId = client.auth.currentUserOrNull()?.id ?: return Unit
                val settings = argument as UserSettings
                // Sends a one-row list holding userId and all nine settings fields.
                client.postgrest.from("user_settings").upsert(
                    listOf(
                        SettingsRow(
                            userId,
                            settings.theme,
                            settings.units,
                            settings.language,
                            settings.vibrationEnabled,
                            settings.soundEnabled,
                            settings.notificationsEnabled,
                            settings.aircraft,
                            settings.difficulty
                        )
                    )
                )
                Unit
            }
            8 -> {
                (receiver as EventBus).channel.Q(argument as AppEvent)
                Unit
            }
            9 -> {
                (receiver as w.i_2).a(argument as w.f_2)
                Unit
            }
            10 -> {
                (receiver as w.i_2).a(argument as w.g_2)
                Unit
            }
            11 -> {
                // The ref's element is cast on each read; save runs first, so if it throws,
                // savedState keeps its old value.
                val state = argument as Ref.ObjectRef<*>
                val viewModel = receiver as GameViewModel
                viewModel.store.save(state.element as GameState)
                viewModel.savedState = state.element as GameState
                Unit
            }
            12 -> {
                val viewModel = argument as GameViewModel
                when (val authState = input as AuthState) {
                    is SignedIn -> {
                        val userId = authState.user.id
                        // Idle means not loading, not syncing and no active loadJob.
                        val idle = !viewModel.isLoading && !viewModel.isSyncing &&
                            viewModel.loadJob?.isActive != true
                        // Same user with work still running: nothing to reload.
                        if (userId == viewModel.userId && !idle) {
                            return Unit
                        }
                        viewModel.loadUser(userId, false)
                    }
                    // Both SignedOut and Anonymous clear the user.
                    SignedOut, Anonymous -> viewModel.clearUser()
                }
                Unit
            }
            13 -> {
                val classifier = receiver as TextClassifier? ?: return null
                (argument as suspend (TextClassifier) -> Any?).invoke(classifier)
            }
            14 -> {
                (receiver as q2.g_2).a(x.c_2.a(argument as a3.h_2))
                Unit
            }
            15 -> {
                val node = receiver as u.m_2
                val velocity = (argument as u.n0_2).a
                // The sign given to m3.q_2.f is -1.0f when node.p1() is true and 1.0f otherwise.
                val scaled = if (node.p1()) {
                    m3.q_2.f(-1.0f, velocity)
                } else {
                    m3.q_2.f(1.0f, velocity)
                }
                // Vertical nodes pass the c result of the scaled value, all other orientations the
                // b result.
                val amount = if (node.X == u.c2_2.Vertical) m3.q_2.c(scaled) else m3.q_2.b(scaled)
                u.m_2.o1(node, amount)
                Unit
            }
            16 -> {
                val owner = receiver as u.e0_2
                val block = p7.x_2(owner, argument as u.s3_2, null, 15)
                eg.e0_2.l(b7.x_2(r.u0.UserInput, owner.c, block, owner.b, null))
                Unit
            }
            17 -> {
                val scope = input as CoroutineScope
                val logic = argument as u.y1_2
                try {
                    // The loop ends once the scope is no longer active; receive suspends between
                    // events.
                    while (scope.coroutineContext.isActive) {
                        val event = logic.g.receive() as u.u1_2
                        val first = logic.c.e0(u.z1_2.a)
                        val second = logic.c.e0(u.z1_2.b)
                        u.y1_2.c(logic, logic.a, event, first, second)
                    }
                } finally {
                    // Runs even when receive throws on cancellation, so logic.h is cleared on
                    // every exit.
                    logic.h = null
                }
                Unit
            }
            18 -> {
                (receiver as u.b2_2).a.f(r.u0.UserInput, argument as suspend Any?.() -> Unit)
                Unit
            }
            19 -> {
                val scope = input as CoroutineScope
                // The launched job lives only while argument's receive is waiting; the branch
                // returns the received value.
                val job = scope.launch(block = a0.e0_2(2, null) as suspend CoroutineScope.() -> Unit)
                try {
                    (argument as gg.i_2).receive()
                } finally {
                    // Cancels the side job both after a value arrives and when receive throws.
                    job.cancel(null)
                }
            }
            20 -> {
                val delta = receiver as u.n0_2
                // delta.b false gives +1.0f, true gives -1.0f.
                val sign = if (!delta.b) 1.0f else -1.0f
                (argument as u.t2).a0.b(m3.q_2.f(sign, delta.a), false)
                Unit
            }
            // join returns once the job finishes, normally or by cancellation, and then d() runs;
            // if this coroutine is itself cancelled during join, d() is skipped.
            21 -> {
                (receiver as Job).join()
                (argument as u.f2_2).d()
                Unit
            }
            22 -> {
                val scope = input as CoroutineScope
                val owner = argument as v0.a_2
                owner.B.a.collect(b6.m_2(owner, 8, scope))
            }
            23 -> {
                val animatable = (receiver as a0.x_2).c as p.c_2
                animatable.c(0.0f, argument as p.j_2)
                Unit
            }
            24 -> {
                // A new list is made on each invoke and handed to the collector.
                val interactions = ArrayList<Any?>()
                (receiver as w.i_2).a.collect(b6.m_2(interactions, 9, argument as z0.y0_2))
            }
            25 -> (receiver as w.i_2).a.collect(hg.v_2(4, argument as n1.r_2))
            26 -> {
                val owner = receiver as w2.c_2
                val animation = owner.f
                // Sets animation.b to its negation, e.g. 0.3f becomes -0.3f.
                animation.b(0.0f - animation.b)
                (owner.c.o as z0.h1_2).setValue(false)
                (argument as Runnable).run()
                Unit
            }
            // Returns the fetch result unchanged.
            27 -> (receiver as RemoteSource).fetch(argument as String)
            28 -> (receiver as w7.q_2).a(argument as k8.g_2, 1)
            else -> {
                val painter = argument as x7.k_2
                val state = input as x7.d_2
                val interceptor = painter.C
                // When C is set, the request is built with true and the interceptor's result is
                // returned; otherwise it is built with false and run directly.
                if (interceptor != null) {
                    val request = x7.k_2.k(painter, state.b, true)
                    return interceptor.a(state.a, request) as x7.i_2
                }
                val request = x7.k_2.k(painter, state.b, false)
                // A k8.p_2 result always gets a painter; a k8.c_2 result gets one only when it
                // carries an image, else null.
                when (val result = state.a.b(request) as k8.j_2) {
                    is k8.p_2 -> x7.h_2(t8.g_2.e(result.a, result.b.a, painter.B), result)
                    is k8.c_2 -> {
                        val image = result.a
                        val errorPainter = if (image != null) {
                            t8.g_2.e(image, result.b.a, painter.B)
                        } else {
                            null
                        }
                        x7.f_2(errorPainter, result)
                    }
                }
            }
        }
    }
}
