// [lib] Stand-in for z0.f1_2 (= androidx.compose.runtime's snapshot MutableLongState, mutableLongStateOf): the real state.
package z0;

public class f1_2 extends androidx.compose.runtime.SnapshotMutableLongStateImpl {
    public f1_2(long value) {
        super(value);
    }
}
