// [lib] Stand-in for app.dispatch.PagerState (= foundation's LazyLayoutSemanticState, renamed: collectionInfo()): plain interface: the real one is internal.
package app.dispatch

interface PagerState {
    fun collectionInfo(): Any?
}
