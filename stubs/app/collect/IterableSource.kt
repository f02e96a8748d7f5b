// [lib] Stand-in for app.collect.IterableSource (a library type whose iterator() the reference iteratorFunction names; Iterable or Sequence, not identified): plain interface.
package app.collect

interface IterableSource {
    fun iterator(): Iterator<Any?>
}
