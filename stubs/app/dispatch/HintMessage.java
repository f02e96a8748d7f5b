// [lib] Stand-in for app.dispatch.HintMessage (= compose ui PointerEvent, as a type a pointer-input listener receives): plain interface.
package app.dispatch;

public interface HintMessage {
}
