// [lib] Stand-in for uc.m_2 (a merged kotlin CollectionsKt): y0 = Iterable<Float>.maxOrNull(), o0 = firstOrNull, p0 = getOrNull, L0 = sortedWith, R0 = toMutableList; the real ones.
@file:JvmName("m_2")

package uc

/** = maxOrNull() of floats (the stdlib's Float overload, which Java cannot pick by name) */
fun y0(values: Iterable<Float>): Float? = values.maxOrNull()

/** = List.firstOrNull() */
fun o0(list: List<*>): Any? = list.firstOrNull()

/** = List.getOrNull(index) (R8 put the index first) */
fun p0(index: Int, list: List<*>): Any? = list.getOrNull(index)

/** L0 = Iterable.sortedWith (the real one). */
fun L0(values: Iterable<Any?>, comparator: Comparator<Any?>): List<Any?> = values.sortedWith(comparator)

/** R0 = Collection.toMutableList() (an ArrayList; guessed from the cast at its one call). */
fun R0(values: Collection<*>): ArrayList<*> = values.toMutableList() as ArrayList<*>
