/*
 * Holds a PurchaseStatus and a raw ArrayList in final fields and builds equality, hashing and text
 * from both. Two outcomes are equal when they hold the same status constant and their lists are
 * equal element by element.
 */
package billing;

import java.util.ArrayList;

public final class PurchaseOutcome {
    public final ArrayList gewaehrt;
    public final PurchaseStatus stand;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseOutcome)) {
            return false;
        }
        PurchaseOutcome purchaseOutcome = (PurchaseOutcome) other;
        return this.stand == purchaseOutcome.stand && this.gewaehrt.equals(purchaseOutcome.gewaehrt);
    }

    public int hashCode() {
        // The status hash is multiplied by 31 and the list hash is added, covering the same two
        // fields that equals compares.
        return (this.stand.hashCode() * 31) + this.gewaehrt.hashCode();
    }

    public String toString() {
        return "Ergebnis(stand=" + this.stand + ", gewaehrt=" + this.gewaehrt + ")";
    }

    public PurchaseOutcome(PurchaseStatus stand, ArrayList gewaehrt) {
        this.stand = stand;
        this.gewaehrt = gewaehrt;
    }
}
