package app.lifecycle;

import androidx.lifecycle.LifecycleObserver;

/**
 * The lifecycle observer of the tilt effect (WeatherLayers' observer, as FlightScreenLambda kind 2 builds it: it
 * registers the sensor listener on resume and unregisters it on pause); TiltSensorDisposable removes it from the
 * lifecycle when the effect leaves composition, which is all it is used for.
 */
public interface LifecycleHook extends LifecycleObserver {
}
