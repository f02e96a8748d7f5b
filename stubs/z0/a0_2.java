// [lib] Stand-in for z0.a0_2 (= androidx.compose.runtime.DisposableEffectResult as a type): extends the real interface.
package z0;

public interface a0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
