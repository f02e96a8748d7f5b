/*
 * Holds the suspended state of BillingManager.restorePurchases between suspension points: the
 * label, the resumed result, and the iterator, product list and product id carried across them.
 * Resuming re-enters restorePurchases with this same object.
 */
package billing;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductsContinuation extends ContinuationImpl{

         public final BillingManager manager;
     public int label;
     public Iterator iterator;
         public Object result;
         public List products;
         public String productId;

    public ProductsContinuation(BillingManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return manager.restorePurchases(this);
    }
}
