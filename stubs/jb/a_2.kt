// [lib] Stand-in for jb.a_2 (= com.google.android.play.core.integrity.StandardIntegrityException: n.n = the error code): plain.
package jb

class a_2(code: Int) : Exception("Integrity API error ($code)") {
    val n = Status(code)

    class Status(val n: Int)
}
