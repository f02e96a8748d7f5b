/*
 * Composes the comment field's translated placeholder text whenever the field asks for its label.
 */
package dialogs

/** A text field's label (kind 14: the comment field's placeholder text). */
class LabelLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val strings: Function1<Any?, Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as z0.h0_2
        val flags = changed as Int
        // Flags 2 give false as the second argument to S, while 1 or 3 give true.
        if (composer.S(flags and 1, (flags and 3) != 2)) {
            w0.r3_2.b(strings.invoke("community.comments.placeholder") as String, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142)
        } else {
            composer.V()
        }
        return Unit
    }
}
