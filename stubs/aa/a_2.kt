// [lib] Stand-in for aa.a_2 (= a datatransport dagger provider whose value is of its own type): plain, javax.inject is not on the main class path and no app code reaches it.
package aa

interface a_2 {
    fun get(): Any?
}
