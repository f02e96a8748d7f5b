/*
 * Continuation object for the static AuthJson.resolveIdentity, which receives the AuthJson
 * instance first; its fields hold a UserInfo, an Iterator, a long index, two strings and a flag.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import coroutines.ContinuationImpl;
import io.github.jan.supabase.auth.user.UserInfo;

import java.util.Iterator;

public final class IdentityContinuation extends ContinuationImpl {
   public long index;

   public UserInfo id;
   public boolean info;
   public Iterator email;

   public String name;
   public String value;
   public int label;
   public final AuthJson authJson;
   public Object result;

   public IdentityContinuation(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets label's top bit, so 3 becomes -2147483645, then re-enters resolveIdentity with this
      // object as the last argument.
      this.label |= Integer.MIN_VALUE;
      return AuthJson.resolveIdentity(this.authJson, null, null, null, false, this);
   }
}
