// [lib] Stand-in for uc.m_2 (a merged kotlin CollectionsKt): y0 = Iterable<Float>.maxOrNull(), o0 = firstOrNull, p0 = getOrNull, L0 = sortedWith, N0 = takeLast, Q0 = toList, k0 = filterNotNull, t0 = joinToString; the real ones; y0 = Iterable<Float>.maxOrNull(), o0 = firstOrNull, p0 = getOrNull, L0 = sortedWith, N0 = takeLast, Q0 = toList, k0 = filterNotNull, R0 = toMutableList; the real ones.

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

/**
 * = joinToString$default(elements, separator, prefix, postfix, transform, mask): R8 dropped limit and truncated;
 * mask bits number the original list (separator 0, prefix 1, postfix 2, limit 3, truncated 4, transform 5).
 */
@Suppress("UNCHECKED_CAST")
fun t0(elements: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
    elements.joinToString(
        if (mask and 1 != 0) ", " else separator!!,
        if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform as ((Any?) -> CharSequence)?,
    )

/** N0 = List.takeLast(n) (R8 put the count first; guessed from the order of R8's names: after sortedWith, before toList) */
fun N0(n: Int, list: List<Any?>): List<Any?> = list.takeLast(n)

/** Q0 = Iterable.toList() */
fun Q0(values: Iterable<Any?>): List<Any?> = values.toList()

/** k0 = Iterable.filterNotNull() (an ArrayList) */
fun k0(values: Iterable<Any?>): ArrayList<Any> = values.filterNotNullTo(ArrayList())

/** R0 = Collection.toMutableList() (an ArrayList; after Q0 = toList in R8's order, and its one call casts it to ArrayList). */
fun R0(values: Collection<*>): ArrayList<*> = values.toMutableList() as ArrayList<*>
