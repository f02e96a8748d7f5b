@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import hg.o0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The merged suspend lambda of SuspendBlock.kt, its app kind that compiles, copied from there: 5, waiting until a flag
 * flow turns true (GuestAccountService.awaitTimeout); its other kinds stay in that file, out of the build.
 */
internal class SuspendBlock private constructor(
    arity: Int,
    completion: Continuation<Any?>?,
    val kind: Int,
    var receiver: Any?,
    var state: Int,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * This is used for every kind whose only capture is the receiver; the label starts at 0.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(2, completion, kind, receiver, 0)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendBlock(receiver, completion as Continuation<Any?>, kind)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            5 -> when (state) {
                0 -> {
                    result.getOrThrow()
                    val flow = receiver as kotlinx.coroutines.flow.StateFlow<*>
                    val predicate = d7.c_2(2, null, 0)
                    state = 1
                    return o0_2.n(flow, predicate, this)
                }
                1 -> return result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> throw IllegalStateException("kind $kind is not built")
        }
    }
}
