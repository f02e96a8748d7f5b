// [lib] Stand-in for x.b_2 (= androidx.compose.foundation.internal checkPrecondition message: c throws IllegalStateException): plain, the same behaviour)
package x

object b_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
