/*
 * Callback over a LocationTracker whose int picks the behaviour. Mode 0 wraps the tracker in a
 * TaggedAction. Any other mode handles a permission answer.
 */
package app.schools;

import app.dispatch.TaggedAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import z0.b0_2;

public final class PermissionHandler implements Function1 {
    public final int i;
    public final LocationTracker tracker;

    public PermissionHandler(LocationTracker locationTracker, int i) {
        this.i = i;
        this.tracker = locationTracker;
    }

    @Override // jd.Function1
    public final Object invoke(Object obj) {
        switch (this.i) {
            case 0:
                ((b0_2) obj).getClass();
                // The b0_2 argument is only null-checked. The result carries tag 7 and the
                // tracker.
                return new TaggedAction(7, this.tracker);
            default:
                boolean granted = ((Boolean) obj).booleanValue();
                LocationTracker locationTracker = this.tracker;
                if (granted) {
                    locationTracker.requestLocation();
                } else {
                    // A refusal only sets permissionDenied. loading and location keep their
                    // current values.
                    locationTracker.permissionDenied.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
