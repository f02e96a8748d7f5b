// [lib] Stand-in for z0.State (= androidx.compose.runtime.State as PalDrawer names it, another renaming of z0.i2_2, which extends it): extends the real interface.
package z0;

public interface State extends androidx.compose.runtime.State<Object> {
}
