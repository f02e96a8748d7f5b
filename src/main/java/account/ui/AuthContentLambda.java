/*
 * Builds a composable body, called with a composer and an int of flags, that shows one button. The
 * button's click action is built here and stored through composer.j0. The int field variant is
 * fixed by the constructor used and picks between an AuthJson-based action and a
 * SessionManager-based one. Both branches forward the same four MutableState holders into a
 * ButtonClickAction. The resultHandler goes into the ButtonLabelContent that forms the button's
 * label, and the action and label are passed together to w0.y_2.h.
 */
package account.ui;

import app.startup.SessionManager;

import aviation.trainer.data.auth.AuthJson;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import z0.h0_2;

public final class AuthContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the AuthJson constructor and 1 for the SessionManager
     * constructor. invoke treats any value other than 0 as the SessionManager branch.
     */
    public final int variant;
    /**
     * Holds an AuthJson or a SessionManager, depending on variant. invoke casts it back, so if
     * variant and the stored type do not match, a ClassCastException is thrown.
     */
    public final Object dependency;
    public final CoroutineScope scope;
    /**
     * These four states are never read here. They are only forwarded into each ButtonClickAction,
     * which shares them with anything else holding the same MutableState objects.
     */
    public final MutableState loggedInState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState pendingState;
    /**
     * Never called here. It is forwarded into ButtonLabelContent with tag 3 in variant 0 and tag
     * 23 in variant 1.
     */
    public final Function1 resultHandler;

    public AuthContentLambda(AuthJson dependency, CoroutineScope scope, MutableState loggedInState,
            MutableState loadingState, MutableState errorState, MutableState pendingState, Function1 resultHandler) {
        variant = 0;
        this.dependency = dependency;
        this.scope = scope;
        this.loggedInState = loggedInState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.pendingState = pendingState;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                {
                    AuthJson session = (AuthJson) this.dependency;
                    h0_2 composer = (h0_2) composerArg;
                    // flagsArg must be a non-null Integer, because unboxing null throws. Bit 0 and
                    // the low two bits go to composer.S. For example, flags 2 give the arguments 0
                    // and false, and flags 3 give 1 and true.
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        boolean sessionChanged = composer.h(session);
                        CoroutineScope scope = this.scope;
                        // The non-short-circuit | makes composer.h run for both session and scope,
                        // even when the first call already returned true.
                        boolean invalid = sessionChanged | composer.h(scope);
                        Object remembered = composer.P();
                        // Rebuild the click action when its inputs changed or nothing was remembered yet.
                        if (invalid || remembered == z0.j_2.a) {
                            ButtonClickAction action = new ButtonClickAction(loggedInState, session, scope, loadingState,
                                    errorState, pendingState);
                            // The freshly built action is both passed to composer.j0 and assigned
                            // to remembered. So on this path the button below always receives the
                            // action built in this call.
                            composer.j0(action);
                            remembered = action;
                        }
                        // The cast to Function0 holds only if remembered is a click action built
                        // earlier. The label lambda goes through j1.k_2.d together with a fixed
                        // int and the composer.
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(2147451543, new ButtonLabelContent(3, resultHandler), composer), composer,
                                805306368, 510);
                    } else {
                        // When composer.S returns false, no action or label is built; only
                        // composer.V runs, and Unit is still returned.
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same steps as variant 0, but the dependency is a SessionManager, and
                    // ButtonClickAction receives the scope first and the navigator second.
                    SessionManager navigator = (SessionManager) this.dependency;
                    h0_2 composer = (h0_2) composerArg;
                    int intValue = (Integer) flagsArg;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        CoroutineScope scope = this.scope;
                        // Here scope is checked before navigator, and both composer.h calls always
                        // run because of the non-short-circuit |.
                        boolean invalid = composer.h(scope) | composer.h(navigator);
                        Object remembered = composer.P();
                        if (invalid || remembered == z0.j_2.a) {
                            ButtonClickAction action = new ButtonClickAction(scope, navigator, loggedInState, loadingState,
                                    errorState, pendingState);
                            composer.j0(action);
                            remembered = action;
                        }
                        w0.y_2.h((Function0) remembered, null, false, null, null, null,
                                j1.k_2.d(979683399, new ButtonLabelContent(23, resultHandler), composer), composer,
                                805306368, 510);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Told apart from the first constructor by taking the CoroutineScope first and a
     * SessionManager second. It sets variant to 1, so invoke takes the default branch.
     */
    public AuthContentLambda(CoroutineScope scope, SessionManager dependency, MutableState loggedInState,
            MutableState loadingState, MutableState errorState, MutableState pendingState, Function1 resultHandler) {
        variant = 1;
        this.scope = scope;
        this.dependency = dependency;
        this.loggedInState = loggedInState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.pendingState = pendingState;
        this.resultHandler = resultHandler;
    }
}
