// [lib] Stand-in for y.p_2 (= foundation-layout BoxScope, a Box's content scope): extends the real interface.
package y;

public interface p_2 extends androidx.compose.foundation.layout.BoxScope {
}
