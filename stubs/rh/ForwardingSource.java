// [lib] Stand-in for rh.ForwardingSource (= okio.ForwardingSource): reads from its delegate (okio's delegate() getter, read as a field).
package rh;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
    }
}
