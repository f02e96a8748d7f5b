// [lib] Stand-in for layout.RowMeasurePolicy (= the narrowed MeasurePolicy returned by rowMeasurePolicy, another renaming of layout.RowPolicy): a box around the real policy.
package layout;

public final class RowMeasurePolicy implements stand.Boxed {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
