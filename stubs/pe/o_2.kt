// [lib] Stand-in for pe.o_2 (= kotlin-reflect function enhancement builder (owner, name, descriptor): a, b parameters, c return): plain: no app code reaches this role (only decompiled library internals would))
package pe

class o_2(val owner: Any?, val name: String, val descriptor: String) {
    val a: Any? = null
    val b: MutableList<Pair<String, Any?>> = ArrayList()
    var c: Pair<String, Any?> = Pair("V", null)
}
