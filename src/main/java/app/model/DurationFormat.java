/*
 * Formats integer durations as short labels; formatDelta takes seconds and formatDuration takes
 * minutes.
 */
package app.model;

import kotlin.text.StringsKt;

public final class DurationFormat {
    /**
     * 45 gives +45 s, 120 gives +2 min and 125 gives +2:05 min.
     */
    public static String formatDelta(int i) {
        if (i < 60) {
            return "+" + i + " s";
        }
        int minutes = i / 60;
        int seconds = i % 60;
        if (seconds == 0) {
            return "+" + minutes + " min";
        }
        return "+" + minutes + ":" + StringsKt.padStart(String.valueOf(seconds), 2, '0') + " min";
    }

    public static String formatDuration(int i) {
        if (i < 60) {
            return i + " min";
        }
        // Seconds are padded to two digits, so 125 minutes give 2:05 h.
        return (i / 60) + ":" + StringsKt.padStart(String.valueOf(i % 60), 2, '0') + " h";
    }
}
