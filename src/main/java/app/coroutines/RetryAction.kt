package app.coroutines

/**
 * The R8-merged retry clicks over one state (only kinds 5 and 11 are called by a built file: OptionalBlockContent's
 * two ErrorRetry blocks): each counts the retry key in the given Int state up by one, so the load keyed on it runs
 * again (the way SignInPromptContent's retry, a0.o_2 kind 13, counts its request up).
 */
class RetryAction(private val state: z0.MutableFlag, private val kind: Int) : jd.Brush {
    override fun invoke(): Any {
        if (kind == 5 || kind == 11) state.value = (state.value as Number).toInt() + 1
        return Unit
    }
}
