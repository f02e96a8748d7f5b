/*
 * Enum with five status constants, carried by PurchaseOutcome and without behaviour of its own.
 */
package billing;

public enum PurchaseStatus {
    LAEUFT,
    ERLEDIGT,
    NICHTS,
    FEHLGESCHLAGEN,
    FREMDES_KONTO;

    private PurchaseStatus() {
    }
}
