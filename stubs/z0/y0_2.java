// [lib] Stand-in for z0.y0_2 (= androidx.compose.runtime.MutableState as a type): extends the real interface (and the aliases z0.i2_2, z0.h1_2, z0.MutableFlag); z0.p_2.v returns it boxed.
package z0;

public interface y0_2 extends androidx.compose.runtime.MutableState<Object>, i2_2, h1_2, MutableFlag {
}
