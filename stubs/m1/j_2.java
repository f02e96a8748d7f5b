// [lib] Stand-in for m1.j_2 (runtime-saveable RememberSaveableKt): c = rememberSaveable(inputs, init) without $changed; the real one, states kept unboxed.
package m1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

public final class j_2 {
    private j_2() {}

    /**
     * = rememberSaveable(*inputs, init = init) (R8 dropped $changed: 0 passed). The saved value is the
     * real one (a boxed MutableState is unwrapped, so the registry can save it); a MutableState comes
     * back boxed as z0.y0_2 for the callers' casts.
     */
    @SuppressWarnings("unchecked")
    public static Object c(Object[] inputs, Function0<?> init, Composer composer) {
        Object value = RememberSaveableKt.rememberSaveable(inputs, (Function0<Object>) () -> stand.Real.of(init.invoke()), composer, 0);
        return value instanceof MutableState && !(value instanceof z0.y0_2)
                ? new stand.StateBox((MutableState<Object>) value) : value;
    }
}
