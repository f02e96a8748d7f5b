/*
 * State holding a loaded painter together with its k8.p_2 result; equals, hashCode and toString
 * all use both values.
 */
package painter;

import b2.b_2;

public final class SuccessPainterState implements PainterState {

   public final b_2 painter;
   public final k8.p_2 result;


   public SuccessPainterState(b_2 painter, k8.p_2 result) {
      this.painter = painter;
      this.result = result;
   }

   @Override
   public b_2 getPainter() {
      return this.painter;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SuccessPainterState)) {
            return false;
         }

         SuccessPainterState state = (SuccessPainterState)other;
         // Both fields must match; a null field would throw here, so the constructor needs
         // non-null arguments.
         if (!this.painter.equals(state.painter) || !this.result.equals(state.result)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The usual 31-multiplier mix, with the painter first, so equal states give equal hashes.
      return this.result.hashCode() + this.painter.hashCode() * 31;
   }

   public String toString() {
      b_2 painter = this.painter;
      k8.p_2 result = this.result;
      return "Success(painter=" + painter + ", result=" + result + ")";
   }
}
