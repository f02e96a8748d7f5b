/*
 * Keeps AutoCloseable objects in a keyed, insertion-ordered map and an insertion-ordered set,
 * alongside an a0_2 built with 29 and a volatile closed flag, all public for callers to manage.
 */
package app.coroutine;

import fb.a0_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import p.h0_2;

public final class ClosableRegistry {
    public final a0_2 cache = new a0_2(29);
    public final LinkedHashMap<String, AutoCloseable> entries = new LinkedHashMap<>();
    public final LinkedHashSet<AutoCloseable> keys = new LinkedHashSet<>();
    public volatile boolean closed;

    /**
     * Ignores null; otherwise passes the object to h0_2.s and rethrows any Exception from it
     * wrapped in RuntimeException.
     */
    public static void closeQuietly(AutoCloseable closable) {
        if (closable != null) {
            try {
                h0_2.s(closable);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }
}
