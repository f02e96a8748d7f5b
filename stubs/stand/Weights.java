// [infra] Builds foundation-layout's LayoutWeightElement (Kotlin-internal, so Java builds it) for the stand-in y.x0_2.
package stand;

import androidx.compose.ui.Modifier;

public final class Weights {
    private Weights() {}

    /** = the element RowScope/ColumnScope.weight(weight, fill) adds */
    public static Modifier element(float weight, boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }
}
