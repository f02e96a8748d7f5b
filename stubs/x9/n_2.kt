// [lib] Stand-in for x9.n_2 (= datatransport's runtime built by its dagger factory from two clocks, an event store, a scheduler config and an uploader): plain: datatransport is not in the build and no app code reaches it.
package x9

class n_2(val eventClock: Any, val uptimeClock: Any, val eventStore: ca.c_2, val config: da.j_2, val initializer: aa.a_2)
