package quiz

/** Animates the anchored state to the target, starting from its last recorded velocity. */
fun settleToTarget(state: p2.b1_2, spec: p.j_2): suspend (u.q_2, u.z_2, Any?) -> Unit = { scope, anchors, target ->
    val velocity = state.h.h()
    u.h_2.b(state, velocity, scope, anchors, target, spec)
}
