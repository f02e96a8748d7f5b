// [lib] Stand-in for qe.e_2 (= kotlin-reflect DeserializedDescriptorResolver: c().c components, g(kotlinClass) = readClassData): plain: no app code reaches this role (only decompiled library internals would))
package qe

class e_2 {
    class Components(val c: Any?)

    fun c(): Components = Components(null)

    fun g(kotlinClass: Any?): kf.d_2? = null
}
