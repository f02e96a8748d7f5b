// [lib] Stand-in for d5.s_2 (= kotlin-reflect signature enhancement builder: a = the map of signatures): plain: no app code reaches this role (only decompiled library internals would))
package d5

class s_2 {
    val a: MutableMap<String, Any?> = HashMap()
}
