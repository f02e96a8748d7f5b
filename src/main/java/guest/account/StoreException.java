/*
 * Unchecked exception that carries only a message string.
 */
package guest.account;

public final class StoreException extends RuntimeException {
    public StoreException(String str) {
        super(str);
    }
}
