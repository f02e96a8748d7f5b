// [lib] Stand-in for z9.b_2 (= javax.inject.Provider, as datatransport's dagger Factory): plain, javax.inject is not on the main class path and no app code reaches it.
package z9

interface b_2 {
    fun get(): Any
}
