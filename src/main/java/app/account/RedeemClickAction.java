/*
 * Handles a redeem click by either reporting that sign-in is required or starting a redeem task.
 * When authorized is false, it writes a (message, true) pair into resultState and nothing else.
 * When authorized is true and form is non-null, it sets loadingState to true, clears resultState
 * and launches a RedeemTask on scope that receives the form, strings, repository and all three
 * state holders.
 */
package app.account;

import app.community.RedeemTask;
import app.entitlement.SupabaseClientHolder;
import app.startup.SessionManager;

import eg.b0_2;
import eg.e0_2;

import z0.y0_2;

public final class RedeemClickAction implements jd.a_2 {
    public final boolean authorized;
    public final jd.l_2 strings;
    public final SupabaseClientHolder form;
    public final b0_2 scope;
    public final y0_2 resultState;
    public final y0_2 loadingState;
    public final SessionManager repository;
    public final y0_2 errorState;

    public RedeemClickAction(
        b0_2 scope, SessionManager repository, jd.l_2 strings, SupabaseClientHolder form, y0_2 resultState, y0_2 loadingState, y0_2 errorState, boolean authorized
    ) {
        this.authorized = authorized;
        this.strings = strings;
        this.form = form;
        this.scope = scope;
        this.resultState = resultState;
        this.loadingState = loadingState;
        this.repository = repository;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        boolean authorized = this.authorized;
        jd.l_2 strings = this.strings;
        y0_2 resultState = this.resultState;
        // Unauthorized path: the looked-up message is paired with TRUE, which RedeemContent reads
        // as an error flag when choosing the message color. No task starts.
        if (!authorized) {
            Object message = strings.invoke("redeem.error.authRequired");
            Boolean isError = Boolean.TRUE;
            resultState.setValue(new tc.l_2(message, isError));
        } else {
            SupabaseClientHolder form = this.form;
            // Authorized but with no form: no state changes and no task is launched.
            if (form != null) {
                Boolean loading = Boolean.TRUE;
                y0_2 loadingState = this.loadingState;
                loadingState.setValue(loading);
                // Clearing the previous (message, flag) pair first means no older message stays
                // visible while the new request runs.
                resultState.setValue(null);
                RedeemTask task = new RedeemTask(form, strings, repository, errorState, resultState, loadingState, null);
                e0_2.A(scope, null, null, task, 3);
            }
        }
        return tc.b0_2.a;
    }
}
