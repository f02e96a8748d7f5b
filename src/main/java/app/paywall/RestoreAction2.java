/*
 * Runs a restore action: when restoring is true and alreadyRestored is false it only calls the
 * loading callback, and otherwise it hands all captured values to PaywallScreen.onPurchaseClick
 * with the tag "#restore" and false as the last argument.
 */
package app.paywall;

import android.app.Activity;

import aviation.trainer.AviationApplication;

import billing.BillingManager;

import app.startup.SessionManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import tc.Unit;

import z0.y0_2;

public final class RestoreAction2 implements Function0 {
    public final boolean restoring;
    public final boolean alreadyRestored;
    public final Function0 loading;
    public final boolean isLoaded;
    public final CoroutineScope scope;
    public final y0_2 stateHolder;
    public final AviationApplication application;
    public final Activity activity;
    public final BillingManager settings;
    public final SessionManager navigation;
    public final y0_2 pendingState;
    public final y0_2 restoreState;

    /**
     * All twelve values are stored as given for use by invoke.
     */
    public RestoreAction2(boolean restoring, boolean alreadyRestored, Function0 loading, boolean isLoaded, CoroutineScope scope, y0_2 stateHolder, AviationApplication application, Activity activity, BillingManager settings, SessionManager navigation, y0_2 pendingState, y0_2 restoreState) {
        this.restoring = restoring;
        this.alreadyRestored = alreadyRestored;
        this.loading = loading;
        this.isLoaded = isLoaded;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.application = application;
        this.activity = activity;
        this.settings = settings;
        this.navigation = navigation;
        this.pendingState = pendingState;
        this.restoreState = restoreState;
    }

    @Override
    public final Object invoke() {
        boolean restoring = this.restoring;
        boolean alreadyRestored = this.alreadyRestored;
        Function0 loading = this.loading;
        // Example: restoring true with alreadyRestored false runs only loading; restoring true
        // with alreadyRestored true, or restoring false with either value, goes to
        // onPurchaseClick, which still receives loading and alreadyRestored.
        if (restoring && !alreadyRestored) {
            loading.invoke();
        } else {
            // Only the tag "#restore" and the final false are fixed here; every other argument
            // comes straight from the constructor.
            PaywallScreen.onPurchaseClick(this.isLoaded, alreadyRestored, loading, this.scope, this.stateHolder, this.application, this.activity, this.settings, this.navigation, this.pendingState, this.restoreState, "#restore", false);
        }
        // Both branches return Unit.a, so callers cannot tell which path ran.
        return Unit.a;
    }
}
