/*
 * Coroutine body that loads topics for a Context using the value held by its TopicSettings. invoke
 * builds a fresh instance bound to the supplied continuation and runs its invokeSuspend with Unit.
 * invokeSuspend rethrows a failed resume result, then returns whatever TopicLoader.load gives.
 * Both kinds follow identical steps; create keeps kind 0 and maps any other kind to 1.
 */
package state;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.topics.TopicFetcher;
import app.topics.TopicLoader;
import app.topics.TopicSettings;

import tc.ResultKt;
import kotlin.Unit;

import xc.Continuation;

import zc.SuspendLambda;

public final class SettingsSuspendLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final Context context;
    public final TopicSettings settings;

    public SettingsSuspendLambda(Context context, TopicSettings settings, Continuation continuation, int kind) {
        // Arity 2 matches Function2's two arguments: the scope and the continuation.
        super(2, continuation);
        this.kind=kind;
        this.context =context;
        this.settings =settings;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int type=kind;

        switch (type) {
            case 0: {
                TopicSettings settings=this.settings;
                Context context=this.context;
                // throwOnFailure rethrows when o is a failed result; the first run receives Unit
                // from invoke.
                ResultKt.throwOnFailure(o);
                TopicFetcher settings2 = TopicLoader.loader;
                // load's return value becomes the coroutine's result as is.
                return TopicLoader.load(context, settings.value);
            }
            default: {
                TopicSettings settings=this.settings;
                Context context=this.context;
                ResultKt.throwOnFailure(o);
                TopicFetcher settings2 = TopicLoader.loader;
                return TopicLoader.load(context, settings.value);
            }
        }
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int type=kind;

        switch (type) {
            case 0: {
                TopicSettings settings=this.settings;
                return new SettingsSuspendLambda(this.context, settings, continuation,0);
            }
            default: {
                TopicSettings settings=this.settings;
                return new SettingsSuspendLambda(this.context, settings, continuation,1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type=kind;

        switch (type) {
            case 0: {
                CoroutineScope firstArg=(CoroutineScope)obj;
                Continuation secondArg=(Continuation)obj2;
                // Follows the usual suspend-lambda call: create a new frame, then start it with
                // Unit. A first argument that is not a CoroutineScope throws ClassCastException.
                return ((SettingsSuspendLambda) this.create(firstArg, secondArg)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope firstArg=(CoroutineScope)obj;
                Continuation secondArg=(Continuation)obj2;
                return ((SettingsSuspendLambda) this.create(firstArg, secondArg)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
