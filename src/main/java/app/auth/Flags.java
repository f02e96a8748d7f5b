/*
 * Holds two values; confirmed may be null.
 */
package app.auth;

public final class Flags {
    public final boolean enabled;
    public final Boolean confirmed;
    
    /**
     * The constructor takes confirmed first and then the flag stored as enabled, the reverse of
     * the field order.
     */
    public Flags(final Boolean confirmed, final boolean deviceRegistered) {
        this.enabled = deviceRegistered;
        this.confirmed = confirmed;
    }
}
