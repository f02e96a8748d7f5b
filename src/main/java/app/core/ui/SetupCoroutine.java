/*
 * A coroutine body that, once run with a CoroutineScope, passes two jobs to e0_2.A in that scope
 * with CoroutineStart.UNDISPATCHED: a QuizDatabase built from client and owner, then a
 * MultiStepSuspendTask built from client and state. It does not suspend itself, and it returns
 * Unit after both calls. create copies the captured values into a fresh instance that holds the
 * scope, and invoke runs create and then invokeSuspend.
 */
package app.core.ui;

import eg.e0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.tasks.MultiStepSuspendTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import client.ClientHandle;
import textfield.ValueHolder;

public final class SetupCoroutine extends SuspendLambda implements Function2 {

    public final ClientHandle client;
    /**
     * Holds the CoroutineScope given to create. invokeSuspend reads it back, so it must be set
     * before that call.
     */
    public Object input;
    public final SessionOwner owner;
    public final ValueHolder state;

    public SetupCoroutine(ClientHandle clientHandle, SessionOwner sessionOwner, ValueHolder valueHolder, Continuation continuation) {
        super(2, continuation);
        this.client = clientHandle;
        this.owner = sessionOwner;
        this.state = valueHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionOwner sessionOwner = this.owner;
        ValueHolder valueHolder = this.state;
        SetupCoroutine setupCoroutine = new SetupCoroutine(this.client, sessionOwner, valueHolder, continuation);
        setupCoroutine.input = obj;
        return setupCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetupCoroutine setupCoroutine = (SetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        // Whatever invokeSuspend returns is discarded, and invoke always returns Unit.
        setupCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Rethrows if this body was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.input;
        CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
        QuizDatabase quizDatabase = new QuizDatabase(this.client, this.owner, null, 0);
        e0_2.A(coroutineScope, null, coroutineStart, quizDatabase, 1);
        // The QuizDatabase job is handed over first, and both calls use the same scope and start
        // mode.
        e0_2.A(coroutineScope, null, coroutineStart, new MultiStepSuspendTask(this.client, this.state, null, 14), 1);
        return unit;
    }
}
