package m0

import app.startup.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The theme card's buy click under R8's merged name (MultiSectionLambda variant 3, kind 6): buys the stealth theme
 * with avgas through the session's theme loader, on the card's scope.
 */
class l_2(private val scope: CoroutineScope, private val kind: Int, private val repository: SessionManager) : jd.a_2 {
    override fun invoke(): Any {
        scope.launch { repository.themeLoader.loadTheme("stealth") }
        return Unit
    }
}
