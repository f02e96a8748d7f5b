package painter;

import zc.c_2;

public final class StepContinuation extends c_2 {

   public Object result;
   // The high bit marks a resumed call for the state machine in PainterLoader.load.
   public int stateBits;
   public final PainterLoader owner;


   public StepContinuation(PainterLoader owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      // Re-enters load with this continuation, so the stored result and the flagged stateBits
      // decide where it resumes.
      return this.owner.load(this);
   }
}
