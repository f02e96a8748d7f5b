/*
 * Reads strings from a private SharedPreferences file (mode 0), guarding each read with a
 * per-instance lock.
 */
package signin.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public static SignInPreferences instance;
    public static final ReentrantLock staticLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPreferences(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String read(String name) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key is absent, because null is the default passed in.
            return this.prefs.getString(name, null);
        } finally {
            // The unlock sits in finally, so an exception from getString cannot leave the lock
            // held.
            reentrantLock.unlock();
        }
    }
}
