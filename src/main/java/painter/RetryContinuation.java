package painter;

import zc.c_2;

public final class RetryContinuation extends c_2 {

   public k8.g_2 frame;
   public Object result;
   // The high bit marks a resumed call for the state machine in BadgeDef.execute.
   public int stateBits;
   public final BadgeDef owner;


   public RetryContinuation(BadgeDef owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      // Re-enters execute with null for both arguments. The stored result and the flagged
      // stateBits carry what the resumed call needs.
      return this.owner.execute(null, null, this);
   }
}
