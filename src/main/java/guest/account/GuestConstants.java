/*
 * Holds a shared default RetryPolicy built with the argument 2.
 */
package guest.account;

import policy.RetryPolicy;

public abstract class GuestConstants {
    public static final RetryPolicy DEFAULT_POLICY = new RetryPolicy(2);
}
