/*
 * Singleton PainterState for the case where there is no painter: getPainter returns null, and any
 * two instances compare equal.
 */
package painter;

import b2.b_2;

public final class EmptyPainterState implements PainterState {
   public static final EmptyPainterState INSTANCE = new EmptyPainterState();

   @Override
   public b_2 getPainter() {
      return null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof EmptyPainterState;
      }
   }

   public int hashCode() {
      // A fixed hash keeps hashCode consistent with equals, which treats every EmptyPainterState
      // as equal.
      return -1625786264;
   }

   public String toString() {
      return "Empty";
   }
}
