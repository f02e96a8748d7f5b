// [lib] Stand-in for uc.a0_2 (= kotlin.collections.MapsKt, R8 short names): h0 = mapOf(vararg pairs); the real one.
package uc;

import java.util.Map;

public final class a0_2 {
    private a0_2() {}

    /** mapOf(pairs): insertion order kept, a later pair wins for a repeated key. */
    @SuppressWarnings("unchecked")
    public static Map h0(tc.l_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = (kotlin.Pair) pairs[i].real();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
