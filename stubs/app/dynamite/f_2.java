// [lib] Stand-in for app.dynamite.f_2 (= kotlinx.serialization.builtins.BuiltinSerializersKt, renamed): hands on to the real MapSerializer.
package app.dynamite;

import ch.f0_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class f_2 {
    private f_2() {}

    /** MapSerializer(keySerializer, valueSerializer). */
    public static f0_2 c(KSerializer keys, KSerializer values) {
        return new f0_2(BuiltinSerializersKt.MapSerializer(keys, values));
    }
}
