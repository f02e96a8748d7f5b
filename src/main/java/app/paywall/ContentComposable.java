/*
 * Wraps a purchase button. When invoked with a composer and an int of flags, it either calls
 * composer.V() or builds a SubmitAction of kind 2 for productId. That action goes to y_2.h
 * together with content made from ButtonContent(15, message). The action is kept in the composer
 * through P() and j0(). It is rebuilt only when the OR of the g, h and f results is true or the
 * stored slot is z0.j_2.a, so calls that leave those results false reuse the stored action. Fields
 * are set once in the constructor and only read by invoke.
 */
package app.paywall;

import android.app.Activity;

import app.components.ButtonContent;
import app.startup.SessionManager;

import aviation.trainer.AviationApplication;

import billing.BillingManager;

import eg.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import w0.y_2;

import z0.h0_2;
import z0.y0_2;

public final class ContentComposable implements Function2 {
    public final boolean enabled;
    public final AviationApplication application;
    public final Activity activity;
    public final b0_2 filterText;
    public final SessionManager snapshot;
    public final BillingManager billingManager;
    public final boolean lastEmail;
    public final Function0 onDismiss;
    public final String productId;
    public final y0_2 email;
    public final y0_2 error;
    public final y0_2 onToggleSignIn;
    public final jd.l_2 message;

    /**
     * Several parameters land in fields with other names: error goes to email, onMessage to error,
     * onRetry to onToggleSignIn, loading to lastEmail, scope to filterText, repository to snapshot
     * and purchaseRepository to billingManager.
     */
    public ContentComposable(boolean enabled, AviationApplication aviationApplication, Activity activity2,
            b0_2 scope, SessionManager repository, BillingManager purchaseRepository, boolean loading,
            Function0 onDismiss, String productId, y0_2 error, y0_2 onMessage, y0_2 onRetry, jd.l_2 onSubmit) {
        this.enabled = enabled;
        this.application = aviationApplication;
        this.activity = activity2;
        this.filterText = scope;
        this.snapshot = repository;
        this.billingManager = purchaseRepository;
        this.lastEmail = loading;
        this.onDismiss = onDismiss;
        this.productId = productId;
        this.email = error;
        this.error = onMessage;
        this.onToggleSignIn = onRetry;
        this.message = onSubmit;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        h0_2 composer = (h0_2) p0;
        int changed = (Integer) p1;
        // Bit 0 of changed, and whether its low two bits differ from 2, go to composer.S. For
        // example, changed 2 passes S(0, false) and changed 3 passes S(1, true); when S returns
        // false the else branch only calls composer.V().
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            boolean enabled = this.enabled;
            // Only enabled, application, activity, filterText, snapshot, billingManager,
            // lastEmail, onDismiss and productId are fed into invalid; email, error,
            // onToggleSignIn and message are not.
            boolean invalid = composer.g(enabled);
            AviationApplication application = this.application;
            invalid = invalid | composer.h(application);
            Activity activity = this.activity;
            invalid = invalid | composer.h(activity);
            b0_2 filterText = this.filterText;
            invalid = invalid | composer.h(filterText);
            SessionManager snapshot = this.snapshot;
            invalid = invalid | composer.h(snapshot);
            BillingManager billingManager = this.billingManager;
            invalid = invalid | composer.h(billingManager);
            boolean lastEmail = this.lastEmail;
            invalid = invalid | composer.g(lastEmail);
            Function0 onDismiss = this.onDismiss;
            invalid = invalid | composer.f(onDismiss);
            String productId = this.productId;
            invalid = invalid | composer.f(productId);
            Object submitAction = composer.P();
            // A new action is stored with j0 so that a later call can get it back from P() instead
            // of building another.
            if (invalid || submitAction == z0.j_2.a) {
                // The arguments follow SubmitAction's String constructor, so email becomes its
                // errorState, error its progressState and onToggleSignIn its resultState.
                SubmitAction action = new SubmitAction(productId, email, enabled, lastEmail, onDismiss, filterText,
                        error, application, activity, billingManager, snapshot, onToggleSignIn);
                composer.j0(action);
                submitAction = action;
            }
            // message reaches y_2.h wrapped in ButtonContent(15, ...) and passed through j1.k_2.d
            // with the constant -1580335659, alongside the action as the first argument.
            y_2.h((Function0) submitAction, null, false, null, null, null,
                    j1.k_2.d(-1580335659, new ButtonContent(15, this.message), composer), composer, 805306368, 510);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
