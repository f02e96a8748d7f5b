// [lib] Stand-in for w5.ModernBackend (the API 34+ implementation of w5.Backend; not identified): plain, one shared instance.
package w5;

public final class ModernBackend implements Backend {
    public static final ModernBackend DEFAULT = new ModernBackend();
}
