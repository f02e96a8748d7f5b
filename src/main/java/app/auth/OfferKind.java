package app.auth;

/**
 * Offer kinds with the value sent for each.
 */
public enum OfferKind {
    /**
     * wireValue is the value that gets sent, not the constant name.
     */
    KAUF("purchase"),
    COMMUNITY("community");
    
    public final String wireValue;
    
    private OfferKind(String wireValue) {
        this.wireValue = wireValue;
    }
}
