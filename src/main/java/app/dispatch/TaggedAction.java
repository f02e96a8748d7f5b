package app.dispatch;

import android.location.LocationManager;

import app.schools.LocationTracker;

/**
 * R8's merged DisposableEffectResult class: kind picks what dispose releases, target holds it. Only the kind
 * the app's files build in the build is here: 7, the flight-school finder's location tracker, which stops
 * listening for location updates when the finder leaves the composition (PermissionHandler mode 0 builds it).
 */
public final class TaggedAction implements z0.a0_2 {
    public final int kind;
    public final Object target;

    public TaggedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 7: {
                LocationTracker tracker = (LocationTracker) this.target;
                LocationManager locationManager = tracker.locationManager;
                if (tracker.listening && locationManager != null) {
                    tracker.listening = false;
                    locationManager.removeUpdates(tracker);
                }
                return;
            }
            default:
                throw new IllegalStateException("TaggedAction kind " + this.kind + " is not in the build");
        }
    }
}
