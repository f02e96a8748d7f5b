/*
 * Saves a MirrorState into lazily obtained SharedPreferences. It always writes both flags and
 * either stores or removes the value.
 */
package guest.account;

import android.content.Context;
import android.content.SharedPreferences;

import aviation.trainer.AviationApplication;

import initializers.LazyInit;

import lazy.LazyValue;

public final class MirrorStore {
    public static final MirrorStoreCompanion Companion = new MirrorStoreCompanion();
    public final Context context;
    /**
     * Resolved through getValue() inside saveState's try, so a failure to obtain the preferences
     * also makes saveState return false.
     */
    public final LazyValue prefs;

    public MirrorStore(AviationApplication aviationApplication) {
        Context applicationContext = aviationApplication.getApplicationContext();
        this.context = applicationContext;
        this.prefs = new LazyValue(new LazyInit(13, this));
    }

    public final boolean saveState(MirrorState state) {
        try {
            SharedPreferences.Editor putBoolean = ((SharedPreferences) prefs.getValue()).edit().putBoolean("known", state.known).putBoolean("sync_pending", state.syncPending);
            String str = state.value;
            if (str != null) {
                // Removing "value" when state.value is null keeps an older string from being read
                // back with the new flags.
                putBoolean.putString("value", str);
            } else {
                putBoolean.remove("value");
            }
            // commit() writes synchronously and returns whether it succeeded. Any Throwable thrown
            // above makes the method return false instead of propagating.
            return putBoolean.commit();
        } catch (Throwable unused) {
            return false;
        }
    }
}
