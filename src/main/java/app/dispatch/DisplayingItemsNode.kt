/*
 * Attaches a DisappearingItemsAnimator to a node whose equality, hash and string form depend only
 * on that animator. N0 resets the animator, and u0 calls b on the given scope when
 * disappearingItems is empty.
 */
package app.dispatch

class DisplayingItemsNode(
    var animator: DisappearingItemsAnimator
) : p1.p_2(), p2.m_2 {

    override fun M0() {
    }

    override fun N0() {
        animator.reset()
        // Cleared after reset, so the animator keeps no link back to this node.
        animator.displayingNode = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingItemsNode) return false
        if (animator != other.animator) return false
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }

    override fun u0(scope: p2.h0_2) {
        val disappearingItems = animator.disappearingItems
        if (disappearingItems.isNotEmpty()) {
            // A non-empty list of disappearing items is not supported here.
            throw NullPointerException()
        }
        scope.b()
    }
}
