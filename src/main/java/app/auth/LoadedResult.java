/*
 * AuthResult carrying a StoredGuest, an isNew flag and a Flags2 pair, all set once at
 * construction; the field named callback holds that Flags2 value, not a function.
 */
package app.auth;

import aviation.trainer.data.auth.StoredGuest;

public final class LoadedResult implements AuthResult {
   public final StoredGuest guest;
   public final boolean isNew;

   public final Flags2 callback;

   public LoadedResult(StoredGuest guest, boolean isNew, Flags2 callback) {
      this.guest = guest;
      this.isNew = isNew;
      this.callback = callback;
   }
}
