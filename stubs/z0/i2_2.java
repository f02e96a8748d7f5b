// [lib] Stand-in for z0.i2_2 (= androidx.compose.runtime.State as a type): extends the real interface (through z0.State, another name of it); z0.p_2.x returns it boxed, z0.y0_2 extends it.
package z0;

public interface i2_2 extends State {
}
