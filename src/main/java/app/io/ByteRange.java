/*
 * Holds an immutable pair of long offsets, start and end.
 */
package app.io;

public final class ByteRange {
    public final long end;
    public final long start;

    public ByteRange(int kind, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
