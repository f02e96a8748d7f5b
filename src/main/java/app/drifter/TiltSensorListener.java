/*
 * Turns sensor readings into tilt values. The first two event values are divided by 9.81, the
 * standard gravity in m/s², and passed with bounds -1 and 1 to y5.s_2.h before being written to
 * tiltX and tiltY.
 */
package app.drifter;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import z0.d1_2;

public final class TiltSensorListener implements SensorEventListener {
    public final d1_2 tiltX;
    public final d1_2 tiltY;

    public TiltSensorListener(d1_2 tiltX, d1_2 tiltY) {
        this.tiltX = tiltX;
        this.tiltY = tiltY;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Example: a reading of 4.905 becomes 0.5 before the bounds call.
        this.tiltX.i(y5.s_2.h(event.values[0] / 9.81f, -1f, 1f));
        this.tiltY.i(y5.s_2.h(event.values[1] / 9.81f, -1f, 1f));
    }
}
