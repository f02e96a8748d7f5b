/*
 * Starts the restore path. It hands the stored state objects to PaywallScreen.onPurchaseClick with
 * the literal "#restore" where other actions pass a product id, and false as the last argument.
 * Which constructor made the object fixes kind. The constructor taking billingManager first sets
 * kind 1, which calls billingManager.refresh() before that call. The other sets kind 0, which
 * skips the refresh.
 */
package app.paywall;

import android.app.Activity;

import app.startup.SessionManager;

import aviation.trainer.AviationApplication;

import billing.BillingManager;

import eg.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z0.y0_2;

public final class RestoreAction implements Function0 {
    public final int kind;
    public final BillingManager billingManager;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onDone;
    public final b0_2 scope;
    public final y0_2 errorState;
    public final AviationApplication application;
    public final Activity activity;
    public final SessionManager sessionManager;
    public final y0_2 progressState;
    public final y0_2 resultState;

    public RestoreAction(BillingManager billingManager, boolean enabled, boolean loading, Function0 onDone,
            b0_2 scope, y0_2 errorState, AviationApplication application, Activity activity,
            SessionManager sessionManager, y0_2 progressState, y0_2 resultState) {
        // kind is fixed here rather than passed in; 1 routes invoke through the branch that
        // refreshes first.
        kind = 1;
        this.billingManager = billingManager;
        this.enabled = enabled;
        this.loading = loading;
        this.onDone = onDone;
        this.scope = scope;
        this.errorState = errorState;
        this.application = application;
        this.activity = activity;
        this.sessionManager = sessionManager;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Both constructors set kind to 0 or 1, so only these two paths occur.
        switch (kind) {
            case 0:
                PaywallScreen.onPurchaseClick(enabled, loading, onDone, scope, errorState, application, activity,
                        this.billingManager, sessionManager, progressState, resultState, "#restore", false);
                break;
            default:
                {
                    BillingManager manager = this.billingManager;
                    // refresh is called and returns before onPurchaseClick starts, since both run
                    // in order on the calling thread.
                    manager.refresh();
                    PaywallScreen.onPurchaseClick(enabled, loading, onDone, scope, errorState, application, activity,
                            manager, sessionManager, progressState, resultState, "#restore", false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the same values as the other constructor but with billingManager after activity. It
     * sets kind 0, so invoke calls onPurchaseClick without a refresh.
     */
    public RestoreAction(boolean enabled, boolean loading, Function0 onDone, b0_2 scope, y0_2 errorState,
            AviationApplication application, Activity activity, BillingManager billingManager,
            SessionManager sessionManager, y0_2 progressState, y0_2 resultState) {
        kind = 0;
        this.enabled = enabled;
        this.loading = loading;
        this.onDone = onDone;
        this.scope = scope;
        this.errorState = errorState;
        this.application = application;
        this.activity = activity;
        this.billingManager = billingManager;
        this.sessionManager = sessionManager;
        this.progressState = progressState;
        this.resultState = resultState;
    }
}
