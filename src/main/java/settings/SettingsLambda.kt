package settings

import androidx.compose.runtime.MutableState

/** The settings' click under R8's merged name; kind 2 (the login methods' "add e-mail") opens its dialog: the flag is set. */
class SettingsLambda(private val dialogState: MutableState<Any?>, private val kind: Int) : jd.a_2 {
    override fun invoke(): Any {
        dialogState.value = true
        return Unit
    }
}
