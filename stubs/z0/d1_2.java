// [lib] Stand-in for z0.d1_2 (= androidx.compose.runtime's snapshot MutableFloatState, mutableFloatStateOf): the real state; h = floatValue, i = floatValue =.
package z0;

public class d1_2 extends androidx.compose.runtime.SnapshotMutableFloatStateImpl {
    public d1_2(float value) {
        super(value);
    }

    public final float h() {
        return getFloatValue();
    }

    public final void i(float value) {
        setFloatValue(value);
    }
}
