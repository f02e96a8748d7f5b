package app.account

import app.startup.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A language chip's click (ChoiceRowContent, any kind but 0; R8 merged it with other click lambdas, the caller
 * passes kind 4): the chosen code becomes the display language, stored off the composition.
 */
class ChoiceSelectAction(
    private val scope: CoroutineScope,
    private val session: SessionManager,
    private val code: String,
    private val kind: Int,
) : jd.a_2 {
    override fun invoke(): Any {
        scope.launch { session.setLanguage(code) }
        return Unit
    }
}
