// [lib] Stand-in for io.ktor.util.d_2 (not Ktor: R8 put android.os.VibrationEffect helpers here): k = the short tap effect, l = a one-time waveform; the real ones.
package io.ktor.util;

import android.os.VibrationEffect;

public final class d_2 {
    private d_2() {}

    /** A short one-shot tap at the default amplitude (guessed: createOneShot(20 ms)). */
    public static VibrationEffect k() {
        return VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /** createWaveform(timings, -1): the pattern once, no repeat. */
    public static VibrationEffect l(long[] timings) {
        return VibrationEffect.createWaveform(timings, -1);
    }
}
