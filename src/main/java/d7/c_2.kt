package d7

import kotlin.coroutines.Continuation

/**
 * The R8-merged flow predicates that `first` waits on (only kind 0 is written: GuestAccountService.awaitTimeout's wait,
 * SuspendBlock kind 5, for the auth state its callers hand it, `authState`, to turn signed in). Its other kinds (2, 3: SuspendBlock 10, SuspendStateMachine) wait
 * with their files.
 */
class c_2(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Boolean>, Any?> {
    override fun invoke(value: Any?, completion: Continuation<Boolean>): Any? {
        if (kind != 0) throw IllegalStateException("kind $kind is not built")
        return value is app.model.AuthenticatedState
    }
}
