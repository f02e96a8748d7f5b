/*
 * The disposal result of a composable effect. When disposed, it first removes the lifecycle
 * observer from the owner's lifecycle, then unregisters the tilt listener from the sensor manager
 * if one was supplied.
 */
package app.drifter;

import android.hardware.SensorManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifecycleHook;

public final class TiltSensorDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleHook observer;
    public final SensorManager sensorManager;
    public final TiltSensorListener listener;

    public TiltSensorDisposable(LifecycleOwner lifecycleOwner, LifecycleHook observer, SensorManager sensorManager, TiltSensorListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.sensorManager = sensorManager;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // The observer is removed unconditionally, so lifecycle callbacks stop even when no sensor
        // manager exists.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        SensorManager sensorManager = this.sensorManager;
        // A null sensor manager skips unregistering; the listener was then never registered
        // through it.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this.listener);
        }
    }
}
