// [lib] Stand-in for z0.h1_2 (= androidx.compose.runtime.MutableState as a type, another R8 name): extends the real interface; z0.y0_2 (what z0.p_2.v returns) extends it.
package z0;

public interface h1_2 extends androidx.compose.runtime.MutableState<Object> {
}
