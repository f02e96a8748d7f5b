package app.drifter

import app.sync2.AnswerSync
import app.sync2.SyncRecord
import ui.AnimatedValue
import ui.AnimationSpecs
import ui.Easings

class DrifterRunner(private val mode: Int, private val params: Any?, private val tween: Any?, private val delayMs: Int) {
    suspend operator fun invoke() {
        // mode 0 animates a value from 0 to 1; any other mode records session time and reconciles a synced record
        if (mode == 0) {
            // With null params nothing runs, so the value keeps its last state.
            if (params == null) return
            (tween as AnimatedValue<Float, *>).snapTo(0f)
            tween.animateTo(1f, AnimationSpecs.tweenSpec(delayMs, easing = Easings.standard))
        } else {
            val sync = params as AnswerSync
            AnswerSync.addSessionTime(sync, delayMs)
            sync.remote.markReconciled((tween as SyncRecord).id, null)
        }
    }
}
