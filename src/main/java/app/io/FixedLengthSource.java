/*
 * Wraps a source and counts the bytes that pass through it, so a body declared as expectedSize
 * bytes is checked against what the delegate actually delivers. With enforceLength set, reads are
 * capped at the remaining count and end of stream is reported once that count is reached. Ending
 * short or going past the expected size raises an IOException.
 */
package app.io;

import java.io.IOException;

import app.birds.ClockSource;

import rh.Buffer;
import rh.ForwardingSource;
import rh.Source;

public final class FixedLengthSource extends ForwardingSource {
    public final boolean enforceLength;
    public final long expectedSize;
    /**
     * Running total of bytes returned by the delegate; only read() updates it.
     */
    public long bytesRead;

    public FixedLengthSource(Source source, long expectedSize, boolean enforceLength) {
        super(source);
        this.expectedSize = expectedSize;
        this.enforceLength = enforceLength;
    }

    @Override  // rh.ForwardingSource
    public final long read(Buffer sink, long byteCount) throws IOException {
        long readSoFar = this.bytesRead;
        long expected = this.expectedSize;
        if(readSoFar > expected) {
            byteCount = 0L;
        }
        else if(this.enforceLength) {
            // Caps the request at what is left. For example, with expected 100 and 90 read, a
            // request for 8192 becomes 10.
            long remaining = expected - readSoFar;
            if(remaining == 0L) {
                return -1L;
            }
            byteCount = Math.min(byteCount, remaining);
        }
        long result = this.delegate.read(sink, byteCount);
        if(result != -1L) {
            this.bytesRead += result;
        }
        long total = this.bytesRead;
        // Fails when the stream ended short (60 of 100, then -1) or when the total has passed the
        // expected size.
        if(total < expected && result == -1L || total > expected) {
            if(result > 0L && total > expected) {
                // Keep only the bytes up to the expected length in the sink.
                long bytesToKeep = sink.size - (total - expected);
                // Drains the sink into a scratch buffer, copies the first bytesToKeep bytes back,
                // then discards the rest. For example, a sink of 50 with total 105 and expected
                // 100 keeps 45 bytes.
                Buffer overflow = new Buffer();
                overflow.writeAll(sink);
                sink.write(overflow, bytesToKeep);
                overflow.skip(overflow.size);
            }
            StringBuilder message = ClockSource.startMessage(expected, "expected ", " bytes but got ");
            message.append(this.bytesRead);
            throw new IOException(message.toString());
        }
        return result;
    }
}
