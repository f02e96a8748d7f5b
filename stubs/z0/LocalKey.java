// [lib] Stand-in for z0.LocalKey (= CompositionLocal as a type, another renaming of z0.j2_2): a box around a real local; its value can come back boxed for decompiled casts.
package z0;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

/** The same class as z0.j2_2 under another renaming: its box and read() are j2_2's. */
public final class LocalKey extends j2_2 {
    /** box: wraps the real value in the type the decompiled callers cast it to */
    public LocalKey(CompositionLocal<?> real, Function1<Object, Object> box) {
        super(real, box);
    }
}
