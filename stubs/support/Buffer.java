// [lib] Stand-in for support.Buffer (a browser-library holder sized by its constructor, as LaunchConfig builds it; not identified): plain.
package support;

public final class Buffer {
    public final int size;

    public Buffer(int size) {
        this.size = size;
    }
}
