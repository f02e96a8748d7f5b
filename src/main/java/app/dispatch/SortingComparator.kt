/*
 * Holds nine orderings in one Comparator, picked by selector. Each branch casts both arguments to
 * its own type, so mixing types under one selector fails with a ClassCastException. Selectors 3, 4
 * and 6 share one rule: an entry with a null timestamp sorts first, and otherwise larger
 * timestamps come first.
 */
package app.dispatch

class SortingComparator(private val selector: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        when (selector) {
            0 -> {
                val entryA = a as Item
                val entryB = b as Item
                // The arguments are swapped, which gives descending index order: index 5 sorts
                // before index 2.
                return compareValues(entryB.index, entryA.index)
            }
            1 -> {
                val entryA = a as a0.w_2
                val entryB = b as a0.w_2
                return compareValues(entryA.a, entryB.a)
            }
            2 -> {
                val primitiveA = a as pd.f_2
                val primitiveB = b as pd.f_2
                // Orders by the span o minus n, shortest first: 10-4=6 sorts before 12-3=9.
                val durationA = primitiveA.o - primitiveA.n
                val durationB = primitiveB.o - primitiveB.n
                return durationA - durationB
            }
            3 -> {
                val entryA = a as m9.c_2
                val entryB = b as m9.c_2
                val capClass = n9.c_2::class.java
                // Once capClass is listed in p9.a_2.a, this branch treats every pair as equal.
                if (p9.a_2.a.contains(capClass)) {
                    return 0
                }
                return try {
                    val timestampA = entryA.g
                    if (timestampA != null) {
                        val timestampB = entryB.g
                        if (timestampB != null) compareValues(timestampB, timestampA) else 1
                    } else {
                        -1
                    }
                } catch (e: Throwable) {
                    // A throw while reading the timestamps is passed to p9.a_2.a with capClass,
                    // and the pair counts as equal.
                    p9.a_2.a(capClass, e)
                    0
                }
            }
            4 -> {
                val entryA = a as m9.c_2
                val entryB = b as m9.c_2
                val timestampA = entryA.g
                if (timestampA != null) {
                    val timestampB = entryB.g
                    return if (timestampB != null) compareValues(timestampB, timestampA) else 1
                }
                return -1
            }
            5 -> {
                val nodeA = a as p2.f0_2
                val nodeB = b as p2.f0_2
                val depthA = nodeA.S.p.R
                val depthB = nodeB.S.p.R
                // Ties in R fall back to comparing w().
                return if (depthA == depthB) compareValues(nodeA.w(), nodeB.w()) else depthA.compareTo(depthB)
            }
            6 -> {
                val entryA = a as q9.a_2
                val entryB = b as q9.a_2
                val timestampA = entryA.c
                if (timestampA != null) {
                    val timestampB = entryB.c
                    return if (timestampB != null) compareValues(timestampB, timestampA) else 1
                }
                return -1
            }
            7 -> {
                val arrayA = a as ByteArray
                val arrayB = b as ByteArray
                // Equal-length arrays compare byte by byte as signed values, so -1 against 1 gives
                // -2. Otherwise the shorter array sorts first.
                if (arrayA.size == arrayB.size) {
                    for (i in arrayA.indices) {
                        val diff = arrayA[i] - arrayB[i]
                        if (diff != 0) return diff
                    }
                    return 0
                }
                return arrayA.size - arrayB.size
            }
            else -> {
                // Any selector outside 0 to 7 ends here.
                val entryA = a as z0.n0_2
                val entryB = b as z0.n0_2
                return compareValues(entryA.b, entryB.b)
            }
        }
    }
}
