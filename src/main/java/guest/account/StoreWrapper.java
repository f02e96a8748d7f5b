/*
 * StoreCommand holding a TokenRequest; getClass() rejects a null request with
 * NullPointerException.
 */
package guest.account;

public final class StoreWrapper implements StoreCommand {
    public final TokenRequest store;

    public StoreWrapper(TokenRequest tokenRequest) {
        tokenRequest.getClass();
        this.store = tokenRequest;
    }
}
