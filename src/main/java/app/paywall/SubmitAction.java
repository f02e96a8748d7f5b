/*
 * Starts a purchase for one product when invoked. payload holds either a product id String, set by
 * the first constructor, which fixes kind at 2, or a PaywallProduct, set by the second, which
 * takes kind from the caller. Kinds 0 and 1 read the PaywallProduct's productId and call
 * PaywallScreen.onPurchaseClick with false as the last argument. Kind 2 clears errorState, passes
 * the state objects in a rotated order and passes true instead.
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

public final class SubmitAction implements Function0 {
    public final int kind;
    /**
     * Typed Object because it holds a String or a PaywallProduct; the branch chosen by kind casts
     * it, so kind and payload type must match.
     */
    public final Object payload;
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
     * The parameter order differs from the other constructor: progressState sits between scope and
     * application, and resultState comes last.
     */
    public SubmitAction(String productId, y0_2 errorState, boolean enabled, boolean loading, Function0 onDone,
            b0_2 scope, y0_2 progressState, AviationApplication application, Activity activity,
            BillingManager billingManager, SessionManager sessionManager, y0_2 resultState) {
        kind = 2;
        this.payload = productId;
        this.errorState = errorState;
        this.enabled = enabled;
        this.loading = loading;
        this.onDone = onDone;
        this.scope = scope;
        this.progressState = progressState;
        this.application = application;
        this.activity = activity;
        this.billingManager = billingManager;
        this.sessionManager = sessionManager;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // With the second constructor only kinds 0 and 1 are valid, because any other value
        // reaches the default branch and casts the PaywallProduct to String.
        switch (kind) {
            case 0:
                {
                    String productId = ((PaywallProduct) this.payload).productId;
                    PaywallScreen.onPurchaseClick(enabled, loading, onDone, scope, this.errorState, application,
                            activity, billingManager, sessionManager, progressState, resultState, productId, false);
                    break;
                }
            case 1:
                {
                    String productId = ((PaywallProduct) this.payload).productId;
                    PaywallScreen.onPurchaseClick(enabled, loading, onDone, scope, this.errorState, application,
                            activity, billingManager, sessionManager, progressState, resultState, productId, false);
                    break;
                }
            default:
                {
                    String productId = (String) this.payload;
                    y0_2 errorState = this.errorState;
                    // The null is written before onPurchaseClick runs, so the call starts with
                    // errorState empty, whatever an earlier attempt left there.
                    errorState.setValue(null);
                    // Here progressState goes where the other branches pass errorState,
                    // resultState where they pass progressState, and errorState where they pass
                    // resultState; the last argument is true.
                    PaywallScreen.onPurchaseClick(enabled, loading, onDone, scope, progressState, application,
                            activity, billingManager, sessionManager, resultState, errorState, productId, true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * kind comes from the caller and payload must be a PaywallProduct; the switch in invoke shows
     * which kinds accept it.
     */
    public SubmitAction(PaywallProduct product, boolean enabled, boolean loading, Function0 onDone, b0_2 scope,
            y0_2 errorState, AviationApplication application, Activity activity, BillingManager billingManager,
            SessionManager sessionManager, y0_2 progressState, y0_2 resultState, int kind) {
        this.kind = kind;
        this.payload = product;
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
