/*
 * Composes one translated text for the block confirmation dialog, with the key chosen on each call
 * from kind.
 */
package b7

/** The block dialog's texts: kind 15 its title, kind 16 its body. */
class c_2(private val kind: Int, private val translate: jd.l_2) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as z0.h0_2
        val flags = changed as Int
        // Flags 2 give false as the second argument, while 1 or 3 give true.
        if (composer.S(flags and 1, (flags and 3) != 2)) {
            // Any kind other than 15 falls to the body key.
            val key = if (kind == 15) "community.block.confirmTitle" else "community.block.confirmBody"
            w0.r3_2.b(translate.invoke(key) as String, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.V()
        }
        return Unit
    }
}
