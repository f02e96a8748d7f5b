/*
 * Renders one button whose click runs a remembered RedeemClickAction. The constructor maps
 * onSignIn to strings, clientHolder to form, isLoading to the result holder, localError to the
 * loading holder, passwordValue to the error holder and loading to authorized. Because the action
 * sets localError to true when it launches, and this button is disabled while localError holds
 * true, a second click is blocked until something resets that flag.
 */
package app.account;

import app.entitlement.SupabaseClientHolder;
import account.ui.DialogButtonsContent;
import app.startup.SessionManager;

import eg.b0_2;

import z0.h0_2;
import z0.y0_2;

public final class SignInFormContent implements jd.p_2 {
    /**
     * Passed to the action as authorized; false makes a click post the auth-required error instead
     * of starting a task.
     */
    public final boolean loading;
    public final jd.l_2 onSignIn;
    public final SupabaseClientHolder clientHolder;
    public final b0_2 scope;
    public final SessionManager repository;
    /**
     * Holds a Boolean; true disables the button, and the action sets it to true when it launches.
     */
    public final y0_2 localError;
    /**
     * Holds a String checked with ag.p_2.E0; the button stays disabled when that check returns
     * true.
     */
    public final y0_2 passwordValue;
    /**
     * Receives the action's (message, flag) pair and is cleared when a task starts.
     */
    public final y0_2 isLoading;

    public SignInFormContent(
        b0_2 scope, SessionManager repository, jd.l_2 onSignIn, SupabaseClientHolder clientHolder, y0_2 localError, y0_2 passwordValue, y0_2 isLoading, boolean loading
    ) {
        this.loading = loading;
        this.onSignIn = onSignIn;
        this.clientHolder = clientHolder;
        this.scope = scope;
        this.repository = repository;
        this.localError = localError;
        this.passwordValue = passwordValue;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h0_2 composer = (h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            y0_2 localError = this.localError;
            boolean busy = (Boolean) localError.getValue();
            y0_2 passwordValue = this.passwordValue;
            boolean enabled = !busy && !ag.p_2.E0((String) passwordValue.getValue());
            boolean loading = this.loading;
            // Each input is checked with the composer (loading with g, onSignIn with f, the others
            // with h), and the results are OR-ed so any single change rebuilds the action.
            boolean loadingChanged = composer.g(loading);
            jd.l_2 onSignIn = this.onSignIn;
            boolean callbackChanged = loadingChanged | composer.f(onSignIn);
            SupabaseClientHolder clientHolder = this.clientHolder;
            boolean holderChanged = callbackChanged | composer.h(clientHolder);
            b0_2 scope = this.scope;
            boolean scopeChanged = holderChanged | composer.h(scope);
            SessionManager repository = this.repository;
            boolean anyChanged = scopeChanged | composer.h(repository);
            Object onClick = composer.P();
            if (anyChanged || onClick == z0.j_2.a) {
                RedeemClickAction action = new RedeemClickAction(scope, repository, onSignIn, clientHolder, isLoading,
                        localError, passwordValue, loading);
                composer.j0(action);
                onClick = action;
            }
            w0.y_2.h((jd.a_2) onClick, null, enabled, null, null, null,
                    j1.k_2.d(-1921298398, new DialogButtonsContent(22, onSignIn), composer), composer, 805306368, 506);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }
}
