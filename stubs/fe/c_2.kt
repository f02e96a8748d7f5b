// [lib] Stand-in for fe.c_2 (= kotlin-reflect classId of a reflect class: a(klass)): plain: no app code reaches this role (only decompiled library internals would))
package fe

object c_2 {
    @JvmStatic
    fun a(value: Any?): Any? = null
}
