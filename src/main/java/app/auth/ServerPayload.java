/*
 * Holds a non-null label, an enabled flag and a count that may be null.
 */
package app.auth;

public final class ServerPayload {
    public final String label;
    public final boolean enabled;
    public final Long count;
    
    public ServerPayload(final String label, final boolean enabled, final Long count) {
        // Throws NullPointerException if label is null.
        label.getClass();
        this.label = label;
        this.enabled = enabled;
        this.count = count;
    }
}
