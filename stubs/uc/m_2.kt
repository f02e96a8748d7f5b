// [lib] Stand-in for uc.m_2 (a merged kotlin CollectionsKt): y0 = Iterable<Float>.maxOrNull(), o0 = firstOrNull, p0 = getOrNull, L0 = sortedWith, N0 = takeLast, Q0 = toList, k0 = filterNotNull, R0 = toMutableList; the real ones.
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

/** N0 = List.takeLast(n) (R8 put the count first; guessed from the order of R8's names: after sortedWith, before toList) */
fun N0(n: Int, list: List<Any?>): List<Any?> = list.takeLast(n)

/** Q0 = Iterable.toList() */
fun Q0(values: Iterable<Any?>): List<Any?> = values.toList()

/** k0 = Iterable.filterNotNull() (an ArrayList) */
fun k0(values: Iterable<Any?>): ArrayList<Any> = values.filterNotNullTo(ArrayList())

/** R0 = Collection.toMutableList() (an ArrayList; after Q0 = toList in R8's order, and its one call casts it to ArrayList). */
fun R0(values: Collection<*>): ArrayList<*> = values.toMutableList() as ArrayList<*>
