// [lib] Stand-in for y.m_2 (foundation-layout BoxKt): d = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), boxed as n2.s0_2; a = Box(modifier) without content; the real ones.
package y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class m_2 {
    private m_2() {}

    public static n2.s0_2 d(Object alignment, boolean propagateMinConstraints) {
        return new stand.MeasurePolicyBox(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) stand.Real.of(alignment), propagateMinConstraints));
    }

    /** = Box(modifier), the content-less Box */
    public static void a(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(stand.Real.modifier(modifier), composer, changed);
    }
}
