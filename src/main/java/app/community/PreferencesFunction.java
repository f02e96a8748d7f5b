/*
 * Wraps a SharedPreferences instance as a one-argument function keyed by a String: classId 0 reads
 * a boolean flag with default false; any other classId sets that flag to true.
 */
package app.community;

import android.content.SharedPreferences;

public final class PreferencesFunction implements jd.l_2 {
    public final int classId;
    public final SharedPreferences preferences;

    public PreferencesFunction(SharedPreferences preferences, int classId) {
        this.classId = classId;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.classId;
        String key = (String) obj;
        switch (id) {
            case 0:
                return this.preferences.getBoolean(key, false);
            default:
                // apply() writes to disk in the background, but a getBoolean right after already
                // returns true.
                this.preferences.edit().putBoolean(key, true).apply();
                return tc.b0_2.a;
        }
    }
}
