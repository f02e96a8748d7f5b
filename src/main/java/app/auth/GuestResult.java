/*
 * LookupResult variant carrying one StoredGuest in a final field.
 */
package app.auth;

import aviation.trainer.data.auth.StoredGuest;

public final class GuestResult implements LookupResult {
   public final StoredGuest guest;

   public GuestResult(StoredGuest guest) {
      this.guest = guest;
   }
}
