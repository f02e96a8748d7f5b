/*
 * Immutable holder for two booleans; the constructor takes first before second.
 */
package app.auth;

public final class Flags2 {
   public final boolean second;
   public final boolean first;

   public Flags2(boolean first, boolean second) {
      this.first = first;
      this.second = second;
   }
}
