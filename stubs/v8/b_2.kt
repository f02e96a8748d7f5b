// [lib] Stand-in for v8.b_2 (= kotlin-reflect findKotlinClassOrContent(finder, classId, metadataVersion)): plain: no app code reaches this role (only decompiled library internals would)); t() = a FontWeight (guessed Bold)
package v8

object b_2 {
    class Found(val a: Any?)

    /**
     * Another role of the merged class: a FontWeight getter (the result line of the topic sample
     * question). Which weight is not known; Bold is guessed (the callers that want SemiBold read e3.t_2.t).
     */
    @JvmStatic
    fun t(): e3.t_2 = e3.t_2.u

    @JvmStatic
    fun p(finder: Any?, classId: Any?, version: Any?): Found? = null
}
