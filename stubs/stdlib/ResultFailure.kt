// [lib] Stand-in for stdlib.ResultFailure (= kotlin.Result.Failure, internal to the stdlib): holds the exception as the real one does.
package stdlib

class ResultFailure(@JvmField val exception: Throwable)
