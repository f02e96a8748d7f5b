// [lib] Stand-in for io.ktor.http.c_2 (an R8-merged helper class, not Ktor; c is called for no result before a return): plain, unidentified; q(message) is a failed require (throws IllegalArgumentException), s(message) a failed check (IllegalStateException).
package io.ktor.http

object c_2 {
    @JvmStatic
    fun c() {}

    @JvmStatic
    fun q(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun s(message: String) {
        throw IllegalStateException(message)
    }
}
