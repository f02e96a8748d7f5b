// [lib] Stand-in for z4.a_2 (an R8 outline shared by decompiled screens): k = Spacer(Modifier.height(h)) followed by strings(key); hands on to the real Spacer.
package z4;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {}

    /** Spacer(modifier.height(height)), then the text of key from strings (returned for the next label) */
    public static Object k(Object modifier, float height, Composer composer, Object strings, String key) {
        y.c_2.g(y.r1_2.f(modifier, height), composer);
        return ((kotlin.jvm.functions.Function1) strings).invoke(key);
    }
}
