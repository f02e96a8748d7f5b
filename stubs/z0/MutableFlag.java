// [lib] Stand-in for z0.MutableFlag (= androidx.compose.runtime.MutableState as a type, a second renamed alias): extends the real interface; z0.y0_2 extends it, so z0.p_2.v's states are both.
package z0;

public interface MutableFlag extends androidx.compose.runtime.MutableState<Object> {
}
