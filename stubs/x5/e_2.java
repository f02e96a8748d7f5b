// [lib] Stand-in for x5.e_2 (= androidx.work.Constraints, R8 short names: c requiresCharging, d requiresDeviceIdle, e requiresBatteryNotLow, i contentUriTriggers): box of the real Constraints.
package x5;

import androidx.work.Constraints;
import java.util.Set;
import stand.Boxed;

public final class e_2 implements Boxed {
    private final Constraints constraints;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final Set<Constraints.ContentUriTrigger> i;

    public e_2(Constraints constraints) {
        this.constraints = constraints;
        this.c = constraints.requiresCharging();
        this.d = constraints.requiresDeviceIdle();
        this.e = constraints.requiresBatteryNotLow();
        this.i = constraints.getContentUriTriggers();
    }

    /** Constraints(other). */
    public e_2(e_2 other) {
        this(new Constraints(other.constraints));
    }

    @Override
    public Object real() {
        return constraints;
    }
}
