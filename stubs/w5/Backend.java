// [lib] Stand-in for w5.Backend (the implementation role DeviceCapabilities picks by API level; not identified): plain interface.
package w5;

public interface Backend {
}
