package dialogs

import androidx.compose.runtime.MutableState

/**
 * A menu entry's click (MultiSectionLambda variant 0, kinds 2 and 3, one per entry): closes the menu, whose shown
 * flag is menuState, then runs the entry's action.
 */
class DismissClickLambda(private val action: Function0<*>, private val menuState: MutableState<Any?>, private val kind: Int) : jd.a_2 {
    override fun invoke(): Any {
        menuState.value = false
        action.invoke()
        return Unit
    }
}
