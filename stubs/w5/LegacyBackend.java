// [lib] Stand-in for w5.LegacyBackend (the implementation of w5.Backend below API 34; not identified): plain, one shared instance.
package w5;

public final class LegacyBackend implements Backend {
    public static final LegacyBackend DEFAULT = new LegacyBackend();
}
