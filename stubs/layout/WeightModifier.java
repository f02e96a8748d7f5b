// [lib] Stand-in for layout.WeightModifier (= foundation-layout's LayoutWeightElement, what RowScope.weight(weight, fill) adds): a box around the real element.
package layout;

public final class WeightModifier implements stand.Boxed {
    public final androidx.compose.ui.Modifier real;

    public WeightModifier(float weight, boolean fill) {
        this.real = stand.Weights.element(weight, fill);
    }

    @Override
    public Object real() {
        return real;
    }
}
