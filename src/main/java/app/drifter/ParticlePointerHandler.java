/*
 * The pointer-input block that runs tap gesture detection through u.i3_2.e. It builds a
 * FlightScreenLambda (variant 3) that shares the coroutine scope and the three state holders, plus
 * a TapAction (variant 0) that wraps onTap. Each invocation creates new instances of both
 * callbacks.
 */
package app.drifter;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.community.FlightScreenLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import z0.d1_2;

public final class ParticlePointerHandler implements PointerInputEventHandler {
    public final eg.b0_2 scope;
    public final d1_2 firstState;
    public final d1_2 secondState;
    public final d1_2 thirdState;
    public final Function0 onTap;

    public ParticlePointerHandler(eg.b0_2 coroutineScope, d1_2 firstState, d1_2 secondState, d1_2 thirdState, Function0 onTap) {
        this.scope = coroutineScope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(PointerInputScope $this$pointerInput, Continuation $completion) {
        // The final 6 is passed through unchanged to u.i3_2.e.
        Object detectTapGestures = u.i3_2.e($this$pointerInput, new FlightScreenLambda(this.scope, this.firstState, this.secondState, this.thirdState, 3), new TapAction(0, this.onTap), $completion, 6);
        // If detection suspends, the suspension marker must be returned as-is so the coroutine can
        // be resumed later; otherwise the block completes with Unit.
        if (detectTapGestures == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return detectTapGestures;
        }
        return Unit.INSTANCE;
    }
}
