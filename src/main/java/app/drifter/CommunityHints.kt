package app.drifter

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ParticleField's effect (keyed on its container): runs the burst's progress [offset] from 0 to 1
 * over [animate] ms, as DrifterRunner's kind 0 does; with no container nothing runs.
 */
class CommunityHints(
    private val container: Any?,
    private val offset: p.c_2,
    private val animate: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (container == null) return
        offset.real.snapTo(0f)
        offset.real.animateTo(1f, tween(animate, easing = FastOutSlowInEasing))
    }
}
