// [lib] Stand-in for app.compat.Capabilities (the type DeviceCapabilities implements, passed through unchanged by MappingFunction kind 25; real API not identified): a plain marker interface.
package app.compat;

public interface Capabilities {
}
