// [lib] Stand-in for androidx.lifecycle.x_2 (= LifecycleOwner): the real interface under the short name.
package androidx.lifecycle;

public interface x_2 extends LifecycleOwner {
    static x_2 of(LifecycleOwner owner) {
        return owner instanceof x_2 ? (x_2) owner : owner::getLifecycle;
    }
}
