// [lib] Stand-in for v8.b_2 (= kotlin-reflect findKotlinClassOrContent(finder, classId, metadataVersion)): plain: no app code reaches this role (only decompiled library internals would))
package v8

object b_2 {
    class Found(val a: Any?)

    @JvmStatic
    fun p(finder: Any?, classId: Any?, version: Any?): Found? = null
}
