// [lib] Stand-in for a1.e_2 (= androidx.compose.runtime.collection.MutableVector: n content, p size, b add, i clear): plain, a growable array)
package a1

class e_2(content: Array<out Any?>) {
    var n: Array<Any?> = arrayOf(*content)
    var p: Int = 0

    fun b(element: Any?) {
        if (p == n.size) n = n.copyOf(maxOf(16, p * 2))
        n[p++] = element
    }

    fun i() {
        n.fill(null, 0, p)
        p = 0
    }

    fun removeLast(): Any? {
        val last = n[--p]
        n[p] = null
        return last
    }
}
