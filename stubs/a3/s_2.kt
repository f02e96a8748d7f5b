// [lib] Stand-in for a3.s_2 (= javax.inject.Provider of datatransport's event store): plain, javax.inject is not on the main class path and no app code reaches it.
package a3

interface s_2 {
    fun get(): Any?
}
