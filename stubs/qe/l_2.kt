// [lib] Stand-in for qe.l_2 (a kind-merged class: get() = a datatransport dagger Provider; kind 22 = the OnCompleteListener that resumes a continuation with the task's result; and DrawContext's DrawTransform, T = rotate, U = scale): plain, the transform role hands on to the real DrawTransform.
package qe

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class l_2(private val kind: Int, private val target: Any?) : (jb.d_2.Task) -> Unit {
    /** The DrawTransform role (u.d_2.n). */
    constructor(transform: DrawTransform) : this(-1, transform)

    fun get(): Any? = target

    /** = rotate(degrees, pivot) (pivot packed: x bits high, y bits low) */
    fun T(degrees: Float, pivot: Long) = (target as DrawTransform).rotate(degrees, offset(pivot))

    /** = scale(scaleX, scaleY, pivot) (pivot packed; 0 = Offset.Zero) */
    fun U(scaleX: Float, scaleY: Float, pivot: Long) = (target as DrawTransform).scale(scaleX, scaleY, offset(pivot))

    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(task: jb.d_2.Task) {
        val continuation = target as Continuation<Any?>
        val failure = task.exception
        if (failure != null) continuation.resumeWithException(failure) else continuation.resume(task.result)
    }
}
