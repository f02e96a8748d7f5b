/*
 * Suspend lambda that reads a MutableState once per run and calls onReady if the value passes a
 * check chosen by variant. create copies onReady and state into a fresh instance bound to the
 * given continuation. invoke runs that copy's invokeSuspend at once with Unit and returns Unit.
 * Variant 0 fires when the state holds an AuthenticatedState, and any other variant fires when it
 * holds Boolean true. invokeSuspend has no loop, so each run checks the state only once.
 */
package account.ui;

import app.model.AuthenticatedState;

import aviation.trainer.quiz.QuizScreenKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateWatcherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried into every copy made by create, so the copy runs the same check.
     */
    public final int variant;
    public final Function0 onReady;
    public final MutableState state;

    public StateWatcherCoroutine(Function0 onReady, MutableState state, Continuation continuation, int variant) {
        // Arity 2 matches the (scope, continuation) pair that invoke takes.
        super(2, continuation);
        this.variant = variant;
        this.onReady = onReady;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                {
                    MutableState state = this.state;
                    return new StateWatcherCoroutine(this.onReady, state, completion, 0);
                }
            default:
                {
                    MutableState state = this.state;
                    return new StateWatcherCoroutine(this.onReady, state, completion, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                {
                    // A new instance is built for each call instead of reusing this one.
                    // invokeSuspend's return value is discarded, so invoke always returns Unit.
                    StateWatcherCoroutine coroutine = (StateWatcherCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StateWatcherCoroutine coroutine = (StateWatcherCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 onReady = this.onReady;
        State state = this.state;
        switch (variant) {
            case 0:
                // The incoming result is passed to tc.a_2.f before the state is read.
                tc.a_2.f(result);
                // A null value, or any value that is not an AuthenticatedState, leaves onReady
                // uncalled.
                if (state.getValue() instanceof AuthenticatedState) {
                    onReady.invoke();
                }
                return unit;
            default:
                {
                    tc.a_2.f(result);
                    Object flagEmojis = QuizScreenKt.flagEmojis;
                    // The state must hold a non-null Boolean, or unboxing throws
                    // NullPointerException. A value of false skips onReady.
                    if ((Boolean) state.getValue()) {
                        onReady.invoke();
                    }
                    return unit;
                }
        }
    }
}
