// [lib] Stand-in for ld.a_2 (R8-merged library statics): L = rememberUpdatedState(value) (guessed from its shape: a value and the composer in, a State out), boxed as z0.i2_2.
package ld;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

public final class a_2 {
    private a_2() {}

    public static z0.i2_2 L(Object value, Composer composer, int changed) {
        return new stand.ReadStateBox(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }
}
