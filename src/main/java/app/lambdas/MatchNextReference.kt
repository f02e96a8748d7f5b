/*
 * Wraps MatchResult.next as a one-argument function object that casts its argument and returns the
 * next match, or null when there is none.
 */
package app.lambdas

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.text.MatchResult

// Function reference to MatchResult.next
object MatchNextReference : FunctionReferenceImpl(1, MatchResult::class.java, "next", "next()Lkotlin/text/MatchResult;", 0), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = (p0 as MatchResult).next()
}
