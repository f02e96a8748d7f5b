/*
 * A Sink with two behaviours, chosen by mode. In mode 0 it forwards to another sink. The first
 * IOException from write, flush or close sets failed and goes to the callback instead of being
 * thrown, and later writes throw the data away. In mode 1 it writes a body straight to an HTTP/1
 * codec's sink. It wraps that sink's timeout in a ForwardingTimeout so close can detach it, and
 * uses failed as a closed flag. Once closed, a write calls fail("closed") and flush does nothing.
 */
package app.cache;

import app.coroutines.SwitchLambda2;

import http1.Http1ExchangeCodec;

import io.ktor.http.IllegalStateHelper;

import java.io.IOException;

import okhttp.Util;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSink;
import okio.Sink;
import okio.Timeout;

public final class FaultHidingSink implements Sink {
    /**
     * In mode 0 this is set by the first delegate IOException; in mode 1 it is set by close and
     * means the sink is closed.
     */
    public boolean failed;

    // 0: forwards to a sink and reports failures to a callback, 1: fixed-length body sink of an HTTP/1 codec
    public final int mode;

    public final Object delegate;
    public final Object owner;

    public FaultHidingSink(Sink sink, SwitchLambda2 switchLambda2) {
        this.mode = 0;
        this.delegate = sink;
        this.owner = switchLambda2;
    }

    public FaultHidingSink(Http1ExchangeCodec codec) {
        this.mode = 1;
        this.owner = codec;
        // The wrapper lets close later swap out the codec sink's timeout without touching the sink
        // itself.
        this.delegate = new ForwardingTimeout(((RealBufferedSink) codec.sink).timeout());
    }

    @Override
    public final void write(Buffer buffer, long j) {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                if (this.failed) {
                    // After a failure the bytes are still taken out of the source buffer, so the
                    // caller sees them as consumed.
                    buffer.skip(j);
                    return;
                }
                try {
                    ((Sink) this.delegate).write(buffer, j);
                    return;
                } catch (IOException e) {
                    this.failed = true;
                    ((SwitchLambda2) obj).invoke(e);
                    return;
                }
            default:
                if (this.failed) {
                    IllegalStateHelper.fail("closed");
                    return;
                }
                long j2 = buffer.size;
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                // The byte count must lie within 0..buffer.size. For example, j = 10 with 8
                // buffered bytes throws ArrayIndexOutOfBoundsException.
                if (0 <= j && 0 <= j2 && j <= j2) {
                    ((RealBufferedSink) ((Http1ExchangeCodec) obj).sink).write(buffer, j);
                    return;
                }
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public final Timeout timeout() {
        int i = this.mode;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return ((Sink) obj).timeout();
            default:
                return (ForwardingTimeout) obj;
        }
    }

    @Override
    public final void close() {
        int i = this.mode;
        Object obj = this.delegate;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                // Unlike write, close and flush still reach the delegate even after an earlier
                // failure.
                try {
                    ((Sink) obj).close();
                    return;
                } catch (IOException e) {
                    this.failed = true;
                    ((SwitchLambda2) obj2).invoke(e);
                    return;
                }
            default:
                Http1ExchangeCodec codec = (Http1ExchangeCodec) obj2;
                // Close takes effect only once; later calls return at once.
                if (this.failed) {
                    return;
                }
                this.failed = true;
                ForwardingTimeout forwardingTimeout = (ForwardingTimeout) obj;
                // The original timeout is unhooked before it is cleared, so the wrapper answers
                // with Timeout.NONE from now on and the codec sink's timeout loses its deadline
                // and timeout.
                Timeout timeout = forwardingTimeout.delegate;
                forwardingTimeout.delegate = Timeout.NONE;
                timeout.clearDeadline();
                timeout.clearTimeout();
                codec.state = 3;
                return;
        }
    }

    @Override
    public final void flush() {
        int i = this.mode;
        Object obj = this.delegate;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                try {
                    ((Sink) obj).flush();
                    return;
                } catch (IOException e) {
                    this.failed = true;
                    ((SwitchLambda2) obj2).invoke(e);
                    return;
                }
            default:
                // Flushing after close does nothing.
                if (this.failed) {
                    return;
                }
                ((RealBufferedSink) ((Http1ExchangeCodec) obj2).sink).flush();
                return;
        }
    }
}
