// [lib] Stand-in for timing.MeasurePolicy (= ui's layout MeasurePolicy under another renaming): extends the real interface.
package timing;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
