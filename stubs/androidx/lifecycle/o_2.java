// [lib] Stand-in for androidx.lifecycle.o_2 (= Lifecycle.Event, R8 short names): the same constants; a() = getTargetState().
package androidx.lifecycle;

public enum o_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** = getTargetState() */
    public Lifecycle.State a() {
        return real().getTargetState();
    }

    public Lifecycle.Event real() {
        return Lifecycle.Event.valueOf(name());
    }

    public static o_2 of(Lifecycle.Event event) {
        return valueOf(event.name());
    }
}
