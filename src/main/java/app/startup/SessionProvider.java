/*
 * Supplies one of two values on demand, chosen by the variant given with the application. Variant
 * 0 reports whether the current user is a guest; any other variant builds a SyncStore.
 */
package app.startup;

import app.auth.GuestResult;

import aviation.trainer.AviationApplication;
import aviation.trainer.data.auth.AuthJson;

import guest.account.SyncStore;

public final class SessionProvider implements jd.a_2 {
    public final int variant;

    public final AviationApplication application;

    public SessionProvider(AviationApplication aviationApplication, int i) {
        this.variant = i;
        this.application = aviationApplication;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.variant) {
            case 0:
                int stable = AviationApplication.$stable;
                AviationApplication aviationApplication = this.application;
                AuthJson authJson = aviationApplication.getGame().getUser();
                if (authJson != null) {
                    // True only when getUser() returns an AuthJson whose getResult() is a
                    // GuestResult; a null user counts as not a guest.
                    boolean isGuest = authJson.getResult() instanceof GuestResult;
                    z = true;
                    if (!isGuest) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            // A fresh SyncStore is built on every call; nothing is cached.
            default:
                int stableFlags = AviationApplication.$stable;
                return new SyncStore(this.application);
        }
    }
}
