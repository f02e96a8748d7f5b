/*
 * Composes the block dialog's confirm button. Its click lambda is rebuilt whenever h(onBlock) is
 * true, so a click runs the onBlock given to the latest pass.
 */
package d7

import account.ui.DialogButtonsContent
import androidx.compose.runtime.MutableState

/** The block dialog's confirm button (kind 0): a text button with the block label; its click hides the dialog and blocks. */
class o1_2(
    private val onBlock: jd.a_2,
    private val shown: MutableState<Any?>,
    private val translate: jd.l_2,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as z0.h0_2
        val flags = changed as Int
        if (composer.S(flags and 1, (flags and 3) != 2)) {
            val inputsChanged = composer.h(onBlock)
            var confirm = composer.P()
            // With neither condition true, the lambda that P returned is reused unchanged.
            if (inputsChanged || confirm === z0.j_2.a) {
                confirm = {
                    shown.value = false
                    onBlock.invoke()
                }
                composer.j0(confirm)
            }
            // DialogButtonsContent kind 11 supplies the button's label.
            w0.y_2.h(confirm, null, false, null, null, null, j1.k_2.d(1021934598, DialogButtonsContent(11, translate), composer),
                composer, 805306368, 510)
        } else {
            composer.V()
        }
        return Unit
    }
}
