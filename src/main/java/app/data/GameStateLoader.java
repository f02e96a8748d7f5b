/*
 * Runs one of six reads against a GameStateRepository as a coroutine body, picked by kind. create
 * copies kind and repository onto a new instance bound to the given continuation, and invoke
 * chains create with invokeSuspend(Unit), so each call runs on a fresh instance. Kinds 0 and 1
 * load pending reconcile data and the stored game state, kind 2 prefers the in-memory state, kinds
 * 3 and 4 load states under two sync keys, and the default reads the sync_owner_uid setting.
 */
package app.data;

import aviation.trainer.domain.GameState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

import tc.a_2;

public final class GameStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Repository every kind reads from; passed unchanged to each instance that create builds.
     */
    public final GameStateRepository this$0;
    /**
     * Selects the read in invokeSuspend; any value other than 0 to 4 takes the default branch.
     */
    public final int kind;

    public GameStateLoader(int kind, GameStateRepository gameStateRepository, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = gameStateRepository;
    }

    /**
     * The scope argument is ignored. Kinds 0 to 4 are copied as they are and any other kind
     * becomes 5, which still reaches the default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new GameStateLoader(0, this.this$0, continuation);
            case 1:
                return new GameStateLoader(1, this.this$0, continuation);
            case 2:
                return new GameStateLoader(2, this.this$0, continuation);
            case 3:
                return new GameStateLoader(3, this.this$0, continuation);
            case 4:
                return new GameStateLoader(4, this.this$0, continuation);
            default:
                return new GameStateLoader(5, this.this$0, continuation);
        }
    }

    /**
     * Every branch is identical: the first argument must be a CoroutineScope and the second a
     * Continuation, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((GameStateLoader) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((GameStateLoader) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((GameStateLoader) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((GameStateLoader) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((GameStateLoader) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GameStateLoader) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GameStateRepository gameStateRepository = this.this$0;
        // Each branch passes the incoming result to a_2.f before touching the repository; for
        // example, kind 3 returns loadState("sync_base_state").
        switch (this.kind) {
            case 0:
                a_2.f(obj);
                return gameStateRepository.loadPendingReconcile();
            case 1: {
                a_2.f(obj);
                Json json = GameStateRepository.json;
                return gameStateRepository.readGameState();
            }
            case 2: {
                a_2.f(obj);
                // Prefer the in-memory state and fall back to reading it.
                GameState gameState = (GameState) gameStateRepository.stateFlow.getValue();
                return gameState == null ? gameStateRepository.readGameState() : gameState;
            }
            case 3:
                a_2.f(obj);
                return gameStateRepository.loadState("sync_base_state");
            case 4:
                a_2.f(obj);
                return gameStateRepository.loadState("sync_inflight_state");
            default: {
                a_2.f(obj);
                Json json = GameStateRepository.json;
                // Reads the setting row straight from the database queries rather than through a
                // repository method.
                return gameStateRepository.database.gameStateQueries.settingValue("sync_owner_uid").executeAsOneOrNull();
            }
        }
    }
}
