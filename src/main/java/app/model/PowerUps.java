package app.model;

import app.text.layout.Diagnostics;
import model.PowerUp;

/**
 * PowerUps: Vorräte an Power-Ups, die der Spieler besitzt.
 *
 * Verfügbare Power-Ups: freeze, fifty, doubleXp.
 *
 * Methoden:
 *   applyPowerUp(type, delta): Erhöht/verringert einen Power-Up-Vorrat
 *
 * Negative Ergebnisse werden auf 0 geklemmt.
 */
public final class PowerUps {
      public final int freeze;
      public final int fifty;
      public final int doubleXp;

      public PowerUps(int freeze, int fifty, int doubleXp) {
            this.freeze = freeze;
            this.fifty = fifty;
            this.doubleXp = doubleXp;
      }

      // Kopie; für jedes in mask gesetzte Bit wird der bisherige Wert übernommen
      public static PowerUps copy(PowerUps self, int freeze, int fifty, int doubleXp, int mask) {
            // A set bit keeps the current value and ignores the argument: bit 1 is freeze, bit 2
            // is fifty, bit 4 is doubleXp.
            if ((mask & 1) != 0) freeze = self.freeze;
            if ((mask & 2) != 0) fifty = self.fifty;
            if ((mask & 4) != 0) doubleXp = self.doubleXp;
            return new PowerUps(freeze, fifty, doubleXp);
      }

      // Ändert den Vorrat des angegebenen Power-Ups um delta, mindestens auf 0
      public PowerUps applyPowerUp(PowerUp power, int delta) {
            // Ordinals 0, 1 and 2 map to freeze, fifty and doubleXp, so reordering the PowerUp
            // constants changes which stock is adjusted. A null power throws NullPointerException.
            switch (power.ordinal()) {
                  case 0: {
                        int v = this.freeze + delta;
                        if (v < 0) v = 0;
                        // Mask 6 keeps fifty and doubleXp and replaces only freeze. For example,
                        // freeze 2 with delta -5 gives 0, not -3.
                        return copy(this, v, 0, 0, 6);
                  }
                  case 1: {
                        int v = this.fifty + delta;
                        if (v < 0) v = 0;
                        // Mask 5 keeps freeze and doubleXp and replaces only fifty.
                        return copy(this, 0, v, 0, 5);
                  }
                  case 2: {
                        int v = this.doubleXp + delta;
                        if (v < 0) v = 0;
                        // Mask 3 keeps freeze and fifty and replaces only doubleXp.
                        return copy(this, 0, 0, v, 3);
                  }
            }
            // Reached only for an ordinal other than 0, 1 or 2.
            Diagnostics.noWhenBranchMatched();
            return null;
      }

      @Override
      public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PowerUps)) return false;
            PowerUps p = (PowerUps) other;
            if (this.freeze != p.freeze) return false;
            if (this.fifty != p.fifty) return false;
            return this.doubleXp == p.doubleXp;
      }

      @Override
      public int hashCode() {
            int result = Integer.hashCode(freeze);
            result = 31 * result + Integer.hashCode(fifty);
            result = 31 * result + Integer.hashCode(doubleXp);
            return result;
      }

      @Override
      public String toString() {
            return "PowerUps(freeze=" + freeze +
                  ", fifty=" + fifty +
                  ", doubleXp=" + doubleXp +
                  ')';
      }
}
