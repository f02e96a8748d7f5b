// [lib] Stand-in for app.collect.h_2 (= kotlin.sequences.GeneratorSequence: c = getInitialValue, b = getNextValue): plain.
package app.collect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class h_2 {
    public final Function0 c;
    public final Function1 b;

    public h_2(Function0 c, Function1 b) {
        this.c = c;
        this.b = b;
    }
}
