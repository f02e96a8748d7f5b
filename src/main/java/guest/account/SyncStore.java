/*
 * Keeps the application context and a LazyValue of preferences built by LazyInit.
 */
package guest.account;

import android.content.Context;

import initializers.LazyInit;

import lazy.LazyValue;

public final class SyncStore {
    private static final SyncStoreCompanion Companion = new SyncStoreCompanion();
    public final Context context;
    public final LazyValue prefs;

    public SyncStore(Context context) {
        // Only the application context is stored, so the store does not keep a shorter-lived
        // context passed in alive.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.prefs = new LazyValue(new LazyInit(11, this));
    }
}
