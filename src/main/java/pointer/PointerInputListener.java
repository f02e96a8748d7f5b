/*
 * Extends TrainerCallback with a pointer-event callback and a cancel callback.
 */
package pointer;

import app.dispatch.HintMessage;

import k2.BadgeDef;

import app.trainer.core.TrainerCallback;

public interface PointerInputListener extends TrainerCallback {
    void onPointerEvent(HintMessage event, BadgeDef styleConfig);
    void onPointerCancel();
}
