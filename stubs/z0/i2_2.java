// [lib] Stand-in for z0.i2_2 (= androidx.compose.runtime.State as a type): extends the real interface, through runtime.State (the same type in another naming, which GameStateLambda casts to) and z0.State (PalDrawer's name for it); z0.p_2.x returns it boxed, z0.y0_2 extends it.
package z0;

public interface i2_2 extends runtime.State<Object>, State {
}
