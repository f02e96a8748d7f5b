/*
 * Immutable purchasable avgas package identified by a product id, with the amount of avgas it
 * grants and its price in cents. Equality and hashing cover all three fields.
 */
package app.model;

/**
 * FuelPackage: kaufbares Avgas-Paket.
 *
 * Felder:
 *   productId: Produkt-ID (z.B. "avgas_300")
 *   avgas: Menge Avgas im Paket
 *   cent: Preis in Cent
 */
public final class FuelPackage {
      public final String productId;
      public final int avgas;
      public final int cent;

      public FuelPackage(String productId, int avgas, int cent) {

            this.productId = productId;
            this.avgas = avgas;
            this.cent = cent;
      }

      @Override
      public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FuelPackage)) return false;
            FuelPackage p = (FuelPackage) other;
            // productId is dereferenced first, so a package with a null id throws
            // NullPointerException when compared or hashed.
            return this.productId.equals(p.productId) &&
                  this.avgas == p.avgas &&
                  this.cent == p.cent;
      }

      @Override
      public int hashCode() {
            int result = productId.hashCode();
            result = 31 * result + Integer.hashCode(avgas);
            result = 31 * result + Integer.hashCode(cent);
            return result;
      }

      @Override
      public String toString() {
            // The text uses the German labels "Paket" and "produktId" rather than the class and
            // field names, so anything reading this output must expect those labels.
            return "Paket(" +
                  "produktId=" + productId +
                  ", avgas=" + avgas +
                  ", cent=" + cent +
                  ')';
      }
}
