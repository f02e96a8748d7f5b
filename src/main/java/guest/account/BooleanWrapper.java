/*
 * StoreCommand variant that carries a single enabled flag.
 */
package guest.account;

public final class BooleanWrapper implements StoreCommand {
    public final boolean enabled;

    public BooleanWrapper(boolean z) {
        this.enabled = z;
    }
}
