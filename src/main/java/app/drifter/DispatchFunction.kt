/*
 * Runs one of two behaviours chosen by kind. Kind 0 draws each particle in a list around the
 * centre of a draw scope, and kind 5 tries to spend gems on a badge id in a GameState. The
 * constructors set kind, index, first and second, and invoke reads them on each call while its
 * argument supplies the draw scope or the state. Any kind other than 0 or 5 makes invoke throw
 * NoWhenBranchMatchedException.
 */
package app.drifter

import aviation.trainer.domain.GameState
import kotlin.jvm.internal.Ref
import purchase.AlreadyOwned
import purchase.InsufficientPoints

/**
 * A single Function1 whose behaviour is picked by kind, with first, second and index as the
 * captured values. Kind 0 draws the particle burst, kind 5 buys an item with points; the library
 * kinds 1 to 3, the option label (4) and the map pruning (any other kind) are in
 * DispatchFunctionLib.kt.
 */
class DispatchFunction : Function1<Any?, Any?> {
    @JvmField val kind: Int
    /**
     * In kind 0 this divides the particle progress, and in kind 5 it is the gem price.
     */
    @JvmField val index: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: String, fieldZero: Int, second: String) {
        kind = 4
        index = fieldZero
        this.first = first
        this.second = second
    }

    /**
     * The parameter order differs from the next constructor, but both store their arguments in the
     * same fields.
     */
    constructor(first: Any?, second: Any?, fieldZero: Int, kind: Int) {
        this.kind = kind
        index = fieldZero
        this.first = first
        this.second = second
    }

    constructor(first: Any?, fieldZero: Int, second: Any?, kind: Int) {
        this.kind = kind
        index = fieldZero
        this.first = first
        this.second = second
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val particles = first as List<Particle>
                val size = second as p.c_2
                val contentDrawScope = value as y1.d_2
                // e() packs two floats into one long, with the first in the upper 32 bits and the
                // second in the lower 32 bits, and each float is halved to get the centre.
                val centerX = java.lang.Float.intBitsToFloat((contentDrawScope.e() shr 32).toInt()) / 2.0f
                val centerY = java.lang.Float.intBitsToFloat((contentDrawScope.e() and 4294967295L).toInt()) / 2.0f
                for (particle in particles) {
                    val step = (size.d() as Number).toFloat() * index
                    val delay = particle.stagger
                    val distance = particle.distance
                    val angle = particle.angle
                    // A particle with a progress of zero or less is skipped, so it is not drawn
                    // until step passes its stagger.
                    val progress = y5.s_2.h((step - delay) / (index - delay), 0.0f, 1.0f)
                    if (!(progress <= 0.0f)) {
                        val angleRad = angle.toDouble()
                        // With angle 0, distance 100 and progress 0.5, offsetX is 50 and offsetY
                        // is 0, so the particle sits 50 to the right of the centre.
                        val offsetX = Math.cos(angleRad).toFloat() * distance * progress
                        val offsetY = Math.sin(angleRad).toFloat() * distance * progress
                        val alpha = y5.s_2.h(1.0f - progress, 0.0f, 1.0f)
                        val rotation = progress * 720.0f
                        val x = offsetX + centerX
                        val y = centerY + offsetY
                        val pivot = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L)
                        // Rotate the canvas around the particle while drawing it, then restore it.
                        val drawContext = contentDrawScope.i0()
                        val previousSize = drawContext.k()
                        drawContext.h().i()
                        try {
                            (drawContext.n as qe.l_2).T(rotation, pivot)
                            val tinted = w1.s_2.b(alpha, androidx.compose.ui.graphics.Color(particle.color.toULong())).value.toLong()
                            val topLeftX = java.lang.Float.floatToRawIntBits(x - 5.0f).toLong()
                            // A top-left corner at (x - 5, y - 5) with a width and height of 10
                            // gives a 10 by 10 square centred on the particle.
                            y1.d_2.b0(contentDrawScope, tinted, (java.lang.Float.floatToRawIntBits(y - 5.0f).toLong() and 4294967295L) or (topLeftX shl 32), (java.lang.Float.floatToRawIntBits(10.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(10.0f).toLong() and 4294967295L), 0.0f, null, 120)
                        } finally {
                            // Because this runs in finally, previousSize is handed back even if
                            // drawing throws.
                            p.h0_2.t(drawContext, previousSize)
                        }
                    }
                }
                Unit
            }
            5 -> {
                val optionId = first as String
                val booleanRef = second as Ref.ObjectRef<Any?>
                var itemList = value as GameState
                // Ownership is checked before price, so an owned badge never costs gems, and both
                // failures return the state unchanged with the reason in the ref.
                if (optionId in itemList.unlockedBadgeIds) {
                    booleanRef.element = AlreadyOwned
                } else {
                    val currentList = itemList.gems
                    // Equal gems are enough: with 30 gems and a price of 30, the purchase succeeds
                    // and leaves 0.
                    if (currentList < index) {
                        booleanRef.element = InsufficientPoints
                    } else {
                        itemList = itemList.copy(
                            gems = currentList - index,
                            unlockedBadgeIds = itemList.unlockedBadgeIds + optionId
                        )
                    }
                }
                itemList
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}

