/*
 * Re-runs a purchase for one plan. invoke reads plan.productId and passes it to
 * PaywallScreen.onPurchaseClick, together with the stored state objects and false as the last
 * argument. Both switch branches make the same call, so the caller's kind does not change the
 * outcome.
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

public final class RetryAction implements Function0 {
    public final int kind;
    public final PaywallPlan plan;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onDone;
    public final b0_2 scope;
    public final y0_2 errorState;
    public final AviationApplication application;
    public final Activity activity;
    public final BillingManager billingManager;
    public final SessionManager sessionManager;
    public final y0_2 progressState;
    public final y0_2 resultState;

    /**
     * All arguments are stored as given. plan must be non-null by the time invoke runs, since its
     * productId is read then rather than here.
     */
    public RetryAction(PaywallPlan plan, boolean enabled, boolean loading, Function0 onDone, b0_2 scope,
            y0_2 errorState, AviationApplication application, Activity activity, BillingManager billingManager,
            SessionManager sessionManager, y0_2 progressState, y0_2 resultState, int kind) {
        this.kind = kind;
        this.plan = plan;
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

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String productId = plan.productId;
                    PaywallScreen.onPurchaseClick(enabled, loading, onDone, scope, errorState, application, activity,
                            billingManager, sessionManager, progressState, resultState, productId, false);
                    break;
                }
            // Any kind other than 0, negative values included, comes here and makes the same call
            // as kind 0.
            default:
                {
                    String productId = plan.productId;
                    PaywallScreen.onPurchaseClick(enabled, loading, onDone, scope, errorState, application, activity,
                            billingManager, sessionManager, progressState, resultState, productId, false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
