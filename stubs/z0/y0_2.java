// [lib] Stand-in for z0.y0_2 (= androidx.compose.runtime.MutableState as a type): extends the real interface; z0.p_2.v returns it boxed.
package z0;

public interface y0_2 extends androidx.compose.runtime.MutableState<Object> {
}
