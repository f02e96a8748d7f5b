// [lib] Stand-in for ch.t1_2 (= kotlinx.serialization.internal.StringSerializer, R8 short names): the real serializer.
package ch;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class t1_2 {
    private t1_2() {}

    public static final KSerializer a = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
}
