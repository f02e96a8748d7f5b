// [lib] Stand-in for v8.b_2 (= kotlin-reflect findKotlinClassOrContent(finder, classId, metadataVersion)): plain: no app code reaches this role (only decompiled library internals would)); t() = a FontWeight (guessed Bold), s() = the back arrow icon
package v8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object b_2 {
    class Found(val a: Any?)

    /**
     * Another role of the merged class: a FontWeight getter (the result line of the topic sample
     * question). Which weight is not known; Bold is guessed (the callers that want SemiBold read e3.t_2.t).
     */
    @JvmStatic
    fun t(): e3.t_2 = e3.t_2.u

    /**
     * Another role of the merged class: the back arrow (NavigationButtonContent's back buttons, labelled
     * "common.back"), boxed as d2.f_2.
     */
    @JvmStatic
    fun s(): d2.f_2 = d2.f_2(Icons.AutoMirrored.Filled.ArrowBack)

    @JvmStatic
    fun p(finder: Any?, classId: Any?, version: Any?): Found? = null
}
