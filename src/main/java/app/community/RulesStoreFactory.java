/*
 * Returns the single shared RulesStore, creating it on first use from the private
 * "community_rules" preferences file, which backs both the reader and the writer.
 */
package app.community;

import android.content.Context;
import android.content.SharedPreferences;

public final class RulesStoreFactory {

    public final RulesStore getInstance(Context context) {
        RulesStore rulesStore;
        RulesStore current = RulesStore.instance;
        // The unlocked read of the volatile instance lets later calls return without taking the
        // lock.
        if (current != null) {
            return current;
        }
        // doppelt gepruefte Initialisierung des Singletons
        synchronized (this) {
            rulesStore = RulesStore.instance;
            if (rulesStore == null) {
                // The application context is used so the singleton does not hold on to an
                // Activity.
                Context applicationContext = context.getApplicationContext();
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("community_rules", 0);
                rulesStore = new RulesStore(new PreferencesFunction(sharedPreferences, 0), new PreferencesFunction(sharedPreferences, 1));
                RulesStore.instance = rulesStore;
            }
        }
        return rulesStore;
    }
}
