// [lib] Plain stand-in for s0.y_2 (a foundation type, not identified): used only as a cast target (StateSetter kind 14, ComposableDispatcher), so no members.
package s0;

public interface y_2 {
}
