/*
 * Continuation for GameStateRepository.hasPendingReconcile: on resume it stores the result, sets
 * the sign bit of label, and calls that method again with itself, returning its result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GameStateRepository this$0;

    public RepositoryContinuation(GameStateRepository gameStateRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = gameStateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasPendingReconcile(this);
    }
}
