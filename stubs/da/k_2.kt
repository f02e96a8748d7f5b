// [lib] Stand-in for da.k_2 (= javax.inject.Provider of datatransport's scheduler config): plain, javax.inject is not on the main class path and no app code reaches it.
package da

interface k_2 {
    fun get(): Any?
}
