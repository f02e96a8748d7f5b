// [lib] Stand-in for z0.LocalKey (= CompositionLocal as a type, another renaming of z0.j2_2): a box around a real local; its value can come back boxed for decompiled casts.
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

public final class LocalKey implements stand.Boxed {
    public final CompositionLocal<Object> real;
    private final Function1<Object, Object> box;

    /** box: wraps the real value in the type the decompiled callers cast it to */
    @SuppressWarnings("unchecked")
    public LocalKey(CompositionLocal<?> real, Function1<Object, Object> box) {
        this.real = (CompositionLocal<Object>) real;
        this.box = box;
    }

    /** = composer.consume(real), boxed */
    public Object read(Composer composer) {
        return box.invoke(composer.consume(real));
    }

    @Override
    public Object real() {
        return real;
    }
}
