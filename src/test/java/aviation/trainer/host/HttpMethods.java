package aviation.trainer.host;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.Arrays;

/**
 * Android's HttpURLConnection accepts PATCH (supabase-kt sends its updates that way through Ktor's Android engine);
 * the JVM's, which the app gets under Robolectric, refuses it with "Invalid HTTP method". The host adds PATCH to the
 * JVM's list of allowed methods, as Android's list has it; the app's code is unchanged.
 */
public final class HttpMethods {
    private static boolean done;

    private HttpMethods() {}

    public static synchronized void allowPatch() {
        if (done) return;
        try {
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            unsafe.ensureClassInitialized(HttpURLConnection.class);
            Field methods = HttpURLConnection.class.getDeclaredField("methods");
            Object base = unsafe.staticFieldBase(methods);
            long offset = unsafe.staticFieldOffset(methods);
            String[] allowed = (String[]) unsafe.getObjectVolatile(base, offset);
            if (!Arrays.asList(allowed).contains("PATCH")) {
                String[] more = Arrays.copyOf(allowed, allowed.length + 1);
                more[allowed.length] = "PATCH";
                unsafe.putObjectVolatile(base, offset, more);
            }
            done = true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot allow PATCH on the JVM's HttpURLConnection", e);
        }
    }
}
