package app.lifecycle;

import androidx.lifecycle.LifecycleObserver;

/**
 * The lifecycle observer of the tilt effect (built in FlightScreenLambda kind 2, which registers the sensor listener on
 * resume and unregisters it on pause); TiltSensorDisposable removes it from the lifecycle when the effect leaves
 * composition, which is all it is used for.
 */
public interface LifecycleHook extends LifecycleObserver {
}
