// [lib] Stand-in for rh.Source (= okio.Source as a type): of() hands on to a real source, bringing the sink box's size up to date.
package rh;

import java.io.IOException;

public interface Source {
    long read(Buffer sink, long byteCount) throws IOException;

    static Source of(okio.Source real) {
        return (sink, byteCount) -> {
            long result = real.read(sink.real, byteCount);
            sink.sync();
            return result;
        };
    }
}
