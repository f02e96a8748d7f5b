/*
 * Bundles what a VIEW launch uses: a fresh android.intent.action.VIEW Intent, a Buffer built with
 * 24, ActivityOptions that start null, and enabled fixed at true.
 */
package launcher;

import android.app.ActivityOptions;
import android.content.Intent;

import support.Buffer;

public final class LaunchConfig {
    public final Intent viewIntent = new Intent("android.intent.action.VIEW");
    public final Buffer buffer;
    public ActivityOptions activityOptions;
    public final boolean enabled;

    public LaunchConfig() {
        this.buffer = new Buffer(24);
        this.enabled = true;
    }
}
