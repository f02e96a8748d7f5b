package a0

import androidx.compose.runtime.MutableState

/** The comment field's onValueChange (kind 2): takes the new text, clears the error line and hides the sign-in button. */
class u_2(
    private val text: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val signInShown: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        text.value = value as String
        error.value = null
        signInShown.value = false
        return Unit
    }
}
