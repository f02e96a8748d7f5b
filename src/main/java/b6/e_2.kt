package b6

/** A click action that calls the given action (kinds 10: a comment's report, 11: the load-failed retry). */
class e_2(private val kind: Int, private val action: Function0<*>) : jd.a_2 {
    override fun invoke(): Any {
        action.invoke()
        return Unit
    }
}
