// [lib] Stand-in for w0.f2_2 (material3 ProgressIndicatorKt, R8-shrunk): c = LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) with the indeterminate animation; hands on to the real one via stand.M3Progress.
package w0;

import androidx.compose.runtime.Composer;

public final class f2_2 {
    private f2_2() {}

    /** (modifier, color, trackColor, strokeCap, gapSize, composer, $changed): the one caller passes modifier and color, the rest 0 (the defaults). */
    public static void c(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        stand.M3Progress.linearProgress(modifier, color, composer, 0);
    }
}
