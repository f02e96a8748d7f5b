package aviation.trainer.host;

import java.util.prefs.Preferences;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Each test starts with empty JVM preferences. On the JVM, supabase-kt keeps its session there, under the server's
 * host and port, and across processes; on Android it is the app's own storage, new for each test. Without this, a
 * session stored for an earlier stand-in server on the same port would be loaded and sent to a server that never
 * issued it.
 */
public class FreshPreferences extends RunListener {
    @Override
    public void testStarted(Description description) throws Exception {
        Preferences.userRoot().clear();
    }
}
