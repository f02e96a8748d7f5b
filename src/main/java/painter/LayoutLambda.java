/*
 * Captures the arguments of one pb.b_2.a call so it can be replayed later with a composer; invoke
 * repeats the call with the stored values.
 */
package painter;

import tc.b0_2;

import z0.h0_2;

public final class LayoutLambda implements jd.p_2 {

   public final y7.a_2 $target;
   public final String $label;
   public final p1.q_2 $spec;
   public final jd.l_2 $onEvent;
   public final p1.d_2 $density;
   public final n2.j_2 $layoutDirection;
   /**
    * The two change-flag values are passed through z0.p_2.F on every replay rather than being used
    * as stored.
    */
   public final int $$changed;
   public final int $$changed1;


   public LayoutLambda(y7.a_2 target, String label, p1.q_2 spec, jd.l_2 onEvent, p1.d_2 density, n2.j_2 layoutDirection, int changed, int changed1) {
      this.$target = target;
      this.$label = label;
      this.$spec = spec;
      this.$onEvent = onEvent;
      this.$density = density;
      this.$layoutDirection = layoutDirection;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      h0_2 composerImpl = (h0_2)composer;
      ((Integer)changed).getClass();
      // Bit 0 of the first flag set is forced on before conversion; the second set is converted as
      // it is.
      int updatedChanged = z0.p_2.F(this.$$changed | 1);
      int updatedChanged1 = z0.p_2.F(this.$$changed1);
      pb.b_2.a(this.$target, this.$label, this.$spec, this.$onEvent, this.$density, this.$layoutDirection, composerImpl, updatedChanged, updatedChanged1);
      return b0_2.a;
   }
}
