/*
 * Packs many small closures into one zero-argument function object: the constructor stores a kind
 * number and two values, and each call to invoke selects a branch by that number and casts the two
 * values to the types that branch expects. Some branches return a computed value. Others run only
 * for their side effects, such as stores, callbacks or unregistering under a lock, and return
 * Unit. Kinds 0 through 28 each have a branch, and any other number falls to the last one. If the
 * stored values do not match the types that kind expects, invoke throws ClassCastException.
 */
package app.lambdas

import app.text.layout.s0_2
import android.net.ConnectivityManager
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.community.StateSetter
import app.core.ui.DispatchFunction
import app.drifter.DriftRange
import app.feed.FeedComment
import app.feed.FeedQuestion
import app.model.Area
import app.model.SubjectKey
import app.startup.SessionManager
import app.topics.TopicSelected
import aviation.trainer.quiz.QuizViewModel
import app.dispatch.e1_2
import app.dispatch.g1_2
import app.dispatch.o0_2
import c0.g0_2
import ch.z_2
import io.ktor.http.Url
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt
import z0.d1_2
import z0.y0_2
import java.util.UUID
import java.util.regex.Matcher

// Merged lambda: [kind] selects which body runs; [captured] and [argument]
// are the values that body closes over.
class DispatchLambda(val captured: Any?, val kind: Int, val argument: Any?) : () -> Any? {
    /**
     * The casts at the top of each branch run before any of its calls, so a mismatched pair fails
     * before the branch changes any state.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> run {
                val pattern: ag.n_2 = captured as ag.n_2
                val input: CharSequence = argument as CharSequence
                // Kind 0 builds a Matcher from the pattern's n field over the input. It passes
                // that matcher, a start of 0 and the same input to t8.g_2.c and returns the
                // result.
                val matcher: Matcher = pattern.n.matcher(input)
                t8.g_2.c(matcher, 0, input)
            }
            1 -> AndroidSqliteDriver.f(captured as AndroidSqliteDriver, argument as o5.a_2)
            2 -> run {
                val predicate: AndroidSqliteDriver = captured as AndroidSqliteDriver
                AndroidSqliteDriver.h(predicate, argument as String)
            }
            3 -> run {
                val predicate: m1.e_2 = captured as m1.e_2
                val value: m1.b_2 = argument as m1.b_2
                e1_2(predicate, uc.u_2.n, value)
            }
            4 -> run {
                val switchLambda: b0.e_2 = captured as b0.e_2
                val manager: ConnectivityManager = argument as ConnectivityManager
                // Kind 4 removes its entry and checks for emptiness inside one synchronized block
                // on b6.i_2.b. The shared callback is unregistered only when the last entry
                // leaves, and f, d and e are reset in the same block.
                synchronized(b6.i_2.b) {
                    b6.i_2.c.remove(switchLambda)
                    if (b6.i_2.c.isEmpty()) {
                        x5.u_2.e().a(b6.n_2.a, "NetworkRequestConstraintController unregister shared callback")
                        manager.unregisterNetworkCallback(b6.i_2.a)
                        b6.i_2.f = null
                        b6.i_2.d = null
                        b6.i_2.e = false
                    }
                }
                Unit
            }
            5 -> run {
                val switchLambda: z0.y_2<*> = captured as z0.y_2<*>
                val state: g0_2 = argument as g0_2
                val sliderValue: c0.t_2 = switchLambda.value as c0.t_2
                // Kind 5 derives bounds from the nested value read out of the state together with
                // the current slider value, then passes the state, the slider value and the bounds
                // to c0.u_2.
                val bounds = g1_2((state.d.f as o0_2<*>).value as pd.f_2, sliderValue)
                c0.u_2(state, sliderValue, bounds)
            }
            6 -> run {
                val predicate: c6.b_2 = captured as c6.b_2
                val listener: c6.a_2 = argument as c6.a_2
                val lock: d6.e_2 = predicate.a
                synchronized(lock.c) {
                    // Because && short-circuits, lock.f() runs only when this listener was present
                    // and its removal emptied the set. For example, with e = {A, B}, removing A
                    // leaves B and skips f. Removing B afterward empties e and calls f. Removing
                    // an absent listener never calls f.
                    if (lock.e.remove(listener) && lock.e.isEmpty()) {
                        lock.f()
                    }
                }
                Unit
            }
            7 -> run {
                val predicate: z_2 = captured as z_2
                val n: String = argument as String
                // Kind 7 returns b when it is non-null. Otherwise it builds a ch.y_2 from n and
                // the size of a, adds each entry's name with false, and returns that new object.
                predicate.b ?: predicate.a.run {
                    ch.y_2(n, size).also {
                        forEach { entry -> it.b(entry.name, false) }
                    }
                }
            }
            8 -> run {
                val handle: d.h_2 = captured as d.h_2
                // Kinds 8 and 9 only replace a stored function on the captured object and return
                // Unit.
                handle.c = argument as () -> Any?
                Unit
            }
            9 -> run {
                val binder: d.k_2 = captured as d.k_2
                binder.d = argument as (Any?, Any?) -> Any?
                Unit
            }
            10 -> run {
                val stateSetter: StateSetter = captured as StateSetter
                // Kinds 10 and 11 forward only the questionId of a comment or question to the
                // setter.
                stateSetter.invoke((argument as FeedComment).questionId)
                Unit
            }
            11 -> run {
                val stateSetter: StateSetter = captured as StateSetter
                stateSetter.invoke((argument as FeedQuestion).questionId)
                Unit
            }
            12 -> run {
                val anchorValue: d1_2 = captured as d1_2
                val anchorValue1: d1_2 = argument as d1_2
                // Kind 12 calls h() on the captured value before the argument's, and the two
                // results become the start and end of the range in that order.
                val from = anchorValue.h()
                DriftRange(from, anchorValue1.h())
            }
            13 -> run {
                val switchLambda: SessionManager = captured as SessionManager
                val saveHandler: () -> Any? = argument as () -> Any?
                switchLambda.logEvent("save_hint_tapped", uc.u_2.n)
                saveHandler.invoke()
                Unit
            }
            14 -> run {
                val predicate: y5.p_2 = captured as y5.p_2
                val sessionId: UUID = argument as UUID
                val lock: d5.u_2 = predicate.c
                // Kind 14 calls b before the try. It calls o only when g6.h_2.a returns normally,
                // and it always calls l in finally. y5.g_2.b runs after that and is skipped if a
                // throws.
                lock.b()
                try {
                    g6.h_2.a(predicate, sessionId.toString())
                    lock.o()
                } finally {
                    lock.l()
                }
                y5.g_2.b(predicate.b, predicate.c, predicate.e)
                Unit
            }
            15 -> run {
                val switchLambda: f3.x_2 = captured as f3.x_2
                val state: y0_2<Any?> = argument as y0_2<Any?>
                val sliderValue: f3.x_2 = state.value as f3.x_2
                // The state is written only when field b differs under s0_2.b or field c differs,
                // so an equal value leaves the state untouched.
                if (!s0_2.b(switchLambda.b, sliderValue.b) || switchLambda.c != sliderValue.c) {
                    state.value = switchLambda
                }
                Unit
            }
            16 -> run {
                (captured as (Any?) -> Any?).invoke((argument as TopicSelected).topic)
                Unit
            }
            17 -> run {
                (captured as (Any?) -> Any?).invoke((argument as Area).id)
                Unit
            }
            18 -> run {
                (captured as (Any?) -> Any?).invoke(argument as SubjectKey)
                Unit
            }
            19 -> run {
                val topicSelected: s4.q_2 = captured as s4.q_2
                val subjectKey: SubjectKey? = argument as SubjectKey?
                val name: String = "play/${subjectKey?.code ?: "_mixed"}"
                topicSelected.a(name, DispatchFunction(15))
                Unit
            }
            20 -> run {
                val topicSelected: s4.q_2 = captured as s4.q_2
                val state: y0_2<Any?> = argument as y0_2<Any?>
                state.value = null
                // Kind 20 clears the state first and then passes the fixed mixed route to
                // s4.q_2.b.
                s4.q_2.b(topicSelected, "play/${"_mixed"}")
                Unit
            }
            21 -> run {
                val predicate: List<*> = captured as List<*>
                val url: Url = argument as Url
                Url.g(predicate, url)
            }
            22 -> run {
                val factory: WebSocketExtensionFactory = captured as WebSocketExtensionFactory
                val klass: (Any?) -> Any? = argument as (Any?) -> Any?
                WebSocketExtensionsConfig.b(factory, klass)
            }
            23 -> run {
                var switchLambda: (() -> Any?)? = captured as (() -> Any?)?
                val t: () -> Any? = argument as () -> Any?
                (if (switchLambda == null) t else switchLambda).invoke()
                Unit
            }
            24 -> run {
                var switchLambda: QuizViewModel = captured as QuizViewModel
                val successHandler: () -> Any? = argument as () -> Any?
                switchLambda.checkCompletion()
                successHandler.invoke()
                Unit
            }
            25 -> run {
                (captured as (Any?) -> Any?).invoke(argument as String)
                Unit
            }
            26 -> run {
                val propertyName: SerialDescriptor = captured as SerialDescriptor
                val benchmark: Json = argument as Json
                // Kinds 26 and 27 return JsonNamesMapKt results built from the descriptor and,
                // respectively, a Json instance or a naming strategy.
                JsonNamesMapKt.a(propertyName, benchmark)
            }
            27 -> run {
                val propertyName: SerialDescriptor = captured as SerialDescriptor
                val benchmark: JsonNamingStrategy = argument as JsonNamingStrategy
                JsonNamesMapKt.b(propertyName, benchmark)
            }
            28 -> run {
                (captured as (Any?, Any?) -> Any?).invoke(argument as String, null)
                Unit
            }
            else -> run {
                val predicate: Ref.ObjectRef<Any?> = captured as Ref.ObjectRef<Any?>
                predicate.element = (argument as () -> Any?).invoke()
                Unit
            }
        }
    }
}
