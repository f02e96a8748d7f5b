// [lib] Stand-in for og.a0_2 (= kotlinx.datetime.TimeZone.Companion, R8 short names): hands on to the real TimeZone.
package og;

import kotlinx.datetime.TimeZone;

public final class a0_2 {
    private a0_2() {}

    /** TimeZone.currentSystemDefault(). */
    public static b0_2 a() {
        return new b0_2(TimeZone.Companion.currentSystemDefault());
    }
}
