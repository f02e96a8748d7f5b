/*
 * Bridges Play Billing's acknowledge and consume callbacks to a single Function1, invoking it with
 * Boolean true when the response code is 0 (OK) and false for any other code.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.jvm.functions.Function1;

public final class ConsumeAckListener implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
     public final Function1 callback;

     public ConsumeAckListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // getClass() dereferences the result, so a null BillingResult throws NullPointerException
        // before the callback runs.
        billingResult.getClass();
        Boolean success = (billingResult.getResponseCode() == 0);
        this.callback.invoke(success);
    }

    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        // Both result and token are dereferenced, so either being null throws before the callback.
        result.getClass();
        purchaseToken.getClass();
        Boolean success = (result.getResponseCode() == 0);
        this.callback.invoke(success);
    }
}
