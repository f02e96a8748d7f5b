// [lib] Stand-in for runtime.MutableFlag (= androidx.compose.runtime.MutableState as a type, one more alias): extends z0.y0_2; runtime.MutableState extends it, so stand.StateBox is one.
package runtime;

public interface MutableFlag extends z0.y0_2 {
}
