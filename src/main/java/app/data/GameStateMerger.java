/*
 * Picks between two game-state values: invoke binds the current and incoming states to a fresh
 * instance tied to the given continuation, then invokeSuspend returns the incoming state unless it
 * is null, in which case the current one is kept. It finishes in one step and never suspends.
 */
package app.data;

import aviation.trainer.domain.GameState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class GameStateMerger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public GameState current;
    public GameState incoming;

    public GameStateMerger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GameState gameState = (GameState) obj;
        GameState gameState2 = (GameState) obj2;
        Continuation continuation = (Continuation) obj3;
        GameStateMerger gameStateMerger = new GameStateMerger(3, continuation);
        gameStateMerger.current = gameState;
        gameStateMerger.incoming = gameState2;
        return gameStateMerger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GameState gameState = this.current;
        GameState gameState2 = this.incoming;
        ResultKt.throwOnFailure(obj);
        // A null incoming value leaves the current state in place; if both are null the result is
        // null.
        return gameState2 == null ? gameState : gameState2;
    }
}
