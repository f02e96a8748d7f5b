/*
 * Animates a fresh float from 0 to 1 on a spring, handing drifterLayers, built from all seven
 * constructor values, in as the per-frame block.
 */
package app.drifter

import runtime.AnchorValue
import ui.AnimationSpecs

class DrifterAnimation(private val r1: Float, private val r2: Float, private val r3: Float, private val r4: Float, private val amp: AnchorValue, private val radius: AnchorValue, private val freq: AnchorValue) {
    suspend operator fun invoke() {
        val p = AnimationSpecs.animatedFloat(0f)
        p.animateTo(1f, AnimationSpecs.springSpec(1f, 400f),
            block = drifterLayers(r1, r2, r3, r4, amp, radius, freq))
    }
}
