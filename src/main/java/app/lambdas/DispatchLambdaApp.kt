/*
 * Runs one no-argument callback chosen by its kind number. Each kind casts captured and argument
 * to the types it expects, then forwards a value to a callback, logs an event and runs a handler,
 * or navigates to a play route. Every handled kind returns Unit. A kind not listed throws
 * IllegalArgumentException, and stored values of the wrong type fail at the cast.
 */
package app.lambdas

import app.core.ui.NavDispatchFunction
import aviation.trainer.domain.Subject as SubjectKey
import app.startup.SessionManager
import app.community.StateSetter
import app.feed.FeedComment
import app.feed.FeedQuestion
import app.model.Area
import z0.y0_2

// The app's kinds of the merged lambda in DispatchLambda.kt, moved here from that mixed file (its
// other kinds are library code, left out of the build): [kind] selects which body runs; [captured]
// and [argument] are the values that body closes over.
class DispatchLambda(val captured: Any?, val kind: Int, val argument: Any?) : jd.a_2 {
    override fun invoke(): Any? {
        return when (kind) {
            10 -> run {
                val stateSetter: StateSetter = captured as StateSetter
                // Kinds 10 and 11 both pass a question id to a StateSetter: kind 10 takes it from
                // a comment, kind 11 from a question.
                stateSetter.invoke((argument as FeedComment).questionId)
                Unit
            }
            11 -> run {
                val stateSetter: StateSetter = captured as StateSetter
                stateSetter.invoke((argument as FeedQuestion).questionId)
                Unit
            }
            13 -> run {
                val session: SessionManager = captured as SessionManager
                val saveHandler: () -> Any? = argument as () -> Any?
                session.logEvent("save_hint_tapped", uc.u_2.n)
                saveHandler.invoke()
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
                val navController: s4.q_2 = captured as s4.q_2
                val subjectKey: SubjectKey? = argument as SubjectKey?
                val name: String = "play/${subjectKey?.code ?: "_mixed"}"
                navController.a(name, NavDispatchFunction(15))
                Unit
            }
            20 -> run {
                val navController: s4.q_2 = captured as s4.q_2
                val state: y0_2 = argument as y0_2
                state.value = null
                s4.q_2.b(navController, "play/_mixed")
                Unit
            }
            23 -> run {
                val handler: (() -> Any?)? = captured as (() -> Any?)?
                val fallback: () -> Any? = argument as () -> Any?
                (handler ?: fallback).invoke()
                Unit
            }
            25 -> run {
                (captured as (Any?) -> Any?).invoke(argument as String)
                Unit
            }
            28 -> run {
                (captured as (Any?, Any?) -> Any?).invoke(argument as String, null)
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
