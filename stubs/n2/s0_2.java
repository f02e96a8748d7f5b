// [lib] Stand-in for n2.s0_2 (= androidx.compose.ui.layout.MeasurePolicy as a type): extends the real interface; stand.MeasurePolicyBox carries real ones.
package n2;

public interface s0_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
