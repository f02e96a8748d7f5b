/*
 * Composes the block dialog's cancel button and keeps its click action in the composer across
 * passes.
 */
package b7

import account.ui.DialogButtonsContent
import app.coroutines.o_2
import androidx.compose.runtime.MutableState

/** The block dialog's dismiss button (kind 2): a text button with the cancel label that hides the dialog. */
class t_2(
    private val kind: Int,
    private val translate: jd.l_2,
    private val shown: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as z0.h0_2
        val flags = changed as Int
        if (composer.S(flags and 1, (flags and 3) != 2)) {
            // A new o_2 over shown with kind 16 is built and handed to j0 only when P returns
            // z0.j_2.a. Otherwise the object P returned is used as the click.
            var dismiss = composer.P()
            if (dismiss === z0.j_2.a) {
                dismiss = o_2(shown, 16)
                composer.j0(dismiss)
            }
            // The button's label is DialogButtonsContent kind 2, wrapped by j1.k_2.d under a fixed
            // key.
            w0.y_2.h(dismiss, null, false, null, null, null, j1.k_2.d(-1318745034, DialogButtonsContent(2, translate), composer),
                composer, 805306368, 510)
        } else {
            composer.V()
        }
        return Unit
    }
}
