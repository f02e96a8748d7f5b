/*
 * A no-argument click action that launches authentication work in the given scope through
 * eg.e0_2.A. Variant 0 (AviationApplication and AuthJson) launches an AuthSuspendLambda only while
 * loadingState holds false, and leaves the states untouched itself. Variant 1 (AuthClient and a
 * result callback) first sets loadingState to true and clears errorState, then launches an l0_2
 * task. In both variants the same loading, error, pending and account states are handed to the
 * launched work, so the UI holding them sees its progress.
 */
package account.ui;

import androidx.lifecycle.l0_2;

import app.auth.AuthClient;
import app.startup.SessionManager;

import aviation.trainer.AviationApplication;
import aviation.trainer.data.auth.AuthJson;

import kotlinx.coroutines.CoroutineScope;
import eg.e0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class AuthStartupAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    /**
     * An AviationApplication in variant 0 and an AuthClient in variant 1. invoke casts it
     * according to variant.
     */
    public final Object dependency;
    public final SessionManager navigator;
    public final MutableState errorState;
    /**
     * An AuthJson in variant 0 and a Function1 result callback in variant 1.
     */
    public final Object argument;
    public final MutableState pendingState;
    public final MutableState accountState;

    public AuthStartupAction(CoroutineScope scope, MutableState loadingState, AviationApplication dependency,
            SessionManager navigator, MutableState errorState, AuthJson argument, MutableState pendingState,
            MutableState accountState) {
        variant = 0;
        this.scope = scope;
        this.loadingState = loadingState;
        this.dependency = dependency;
        this.navigator = navigator;
        this.errorState = errorState;
        this.argument = argument;
        this.pendingState = pendingState;
        this.accountState = accountState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    AviationApplication application = (AviationApplication) this.dependency;
                    AuthJson session = (AuthJson) this.argument;
                    MutableState loadingState = this.loadingState;
                    // Only start a new request when none is already running.
                    if (!(Boolean) loadingState.getValue()) {
                        SessionManager navigator = this.navigator;
                        MutableState errorState = this.errorState;
                        CoroutineScope scope = this.scope;
                        MutableState pendingState = this.pendingState;
                        MutableState accountState = this.accountState;
                        // The trailing null fills AuthSuspendLambda's last parameter, and 3 is
                        // passed to e0_2.A as it stands. All four states plus the scope travel
                        // into the lambda.
                        e0_2.A(scope, null, null, new AuthSuspendLambda(application, navigator, errorState, session, scope,
                                loadingState, pendingState, accountState, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AuthClient client = (AuthClient) this.dependency;
                    Function1 onResult = (Function1) this.argument;
                    Boolean value = Boolean.TRUE;
                    MutableState loadingState = this.loadingState;
                    // Set before launching, unlike variant 0, so the state already shows loading
                    // and no error when the task starts. There is no check of the current value,
                    // so each call launches another task.
                    loadingState.setValue(value);
                    MutableState errorState = this.errorState;
                    errorState.setValue(null);
                    SessionManager navigator = this.navigator;
                    MutableState pendingState = this.pendingState;
                    MutableState accountState = this.accountState;
                    // The task receives pendingState, accountState, errorState and loadingState in
                    // that order. The trailing null and 5 are passed to l0_2 as they stand.
                    l0_2 task = new l0_2(client, navigator, onResult, pendingState, accountState, errorState, loadingState,
                            null, 5);
                    e0_2.A(scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1. Its parameter order differs from the first constructor: errorState comes
     * third and the AuthClient fourth.
     */
    public AuthStartupAction(CoroutineScope scope, MutableState loadingState, MutableState errorState,
            AuthClient dependency, SessionManager navigator, Function1 argument, MutableState pendingState,
            MutableState accountState) {
        variant = 1;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.dependency = dependency;
        this.navigator = navigator;
        this.argument = argument;
        this.pendingState = pendingState;
        this.accountState = accountState;
    }
}
