// [lib] Stand-in for og.o_2 (= kotlinx.datetime.Instant.Companion, R8 short names): hands on to the real Instant.
package og;

public final class o_2 {
    private o_2() {}

    /** Instant.fromEpochSeconds(epochSeconds, nanosecondAdjustment). */
    public static p_2 a(long epochSeconds, long nanos) {
        return new p_2(java.time.Instant.ofEpochSecond(epochSeconds, nanos));
    }
}
