/*
 * A stateless measure policy that ignores the measurables and sizes the layout from two values
 * that m3.a_2.j and m3.a_2.i read out of the packed constraints, with a new a2_2 passed along for
 * placement.
 */
package painter;

import java.util.List;

import timing.s0_2;

import timing.t0;

import timing.u0;

import p.a2_2;

import uc.u_2;

public final class MeasurePolicy implements s0_2 {
   public static final MeasurePolicy INSTANCE = new MeasurePolicy();

   @Override
   public final t0 c(u0 scope, List measurables, long constraints) {
      int width = m3.a_2.j(constraints);
      int height = m3.a_2.i(constraints);
      a2_2 placable = new a2_2(6);
      return scope.v0(width, height, u_2.n, placable);
   }
}
