// [lib] Stand-in for androidx.lifecycle.v_2 (= LifecycleEventObserver): f(owner, event) is onStateChanged, which the
// real lifecycle calls with its own types.
package androidx.lifecycle;

public interface v_2 extends LifecycleEventObserver {
    void f(x_2 owner, o_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        f(x_2.of(source), o_2.of(event));
    }
}
