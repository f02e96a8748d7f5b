/*
 * Wraps a check on a packed long taken from an m3.a_2 value as a suspend lambda. create and invoke
 * each copy the long into a fresh instance, and invokeSuspend computes the answer at once without
 * suspending.
 */
package painter;

import tc.b0_2;

public final class PackedBitsCheck extends zc.i_2 implements jd.p_2 {

   public long packed;


   public PackedBitsCheck(int arity, xc.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final xc.d_2 create(Object value, xc.d_2 completion) {
      PackedBitsCheck check = new PackedBitsCheck(2, completion);
      check.packed = ((m3.a_2)value).a;
      return check;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      long packed = ((m3.a_2)value).a;
      xc.d_2 continuation = (xc.d_2)completion;
      PackedBitsCheck check = new PackedBitsCheck(2, continuation);
      check.packed = packed;
      // invoke builds its own instance and runs the body directly rather than going through
      // create.
      return check.invokeSuspend(b0_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      tc.a_2.f(result);
      long packed = this.packed;
      // The low two bits choose how the bits above them are split: values 0 to 3 give shift 0, 2,
      // 3 and 5, so the first field is 13, 15, 16 or 18 bits wide and the second is 18, 16, 15 or
      // 13.
      int bits = (int)(3L & packed);
      int shift = ((bits & 2) >> 1) * 3 + ((bits & 1) << 1);
      // Extracts the two size fields packed into the value and checks that neither of them holds 1.
      return !(((int)(packed >> 33) & (1 << shift + 13) - 1) - 1 == 0 | ((1 << 18 - shift) - 1 & (int)(packed >> shift + 46)) - 1 == 0);
   }
}
