package app.coroutines

import androidx.compose.runtime.MutableState

/** Sets a dialog's shown flag: kind 15 shows it (the block button), kind 16 hides it (its dismiss). */
class o_2(private val shown: MutableState<Any?>, private val kind: Int) : jd.a_2 {
    override fun invoke(): Any {
        shown.value = kind == 15
        return Unit
    }
}
