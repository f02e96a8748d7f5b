// [lib] Stand-in for x5.h_2 (= androidx.work.Data, R8 short names): box of the real Data; the copy constructor copies the real one.
package x5;

import androidx.work.Data;
import stand.Boxed;

public final class h_2 implements Boxed {
    private final Data data;

    public h_2(Data data) {
        this.data = data;
    }

    /** Data(other). */
    public h_2(h_2 other) {
        this.data = new Data(other.data);
    }

    @Override
    public Object real() {
        return data;
    }
}
