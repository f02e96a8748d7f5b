package app.startup;

/**
 * The library kinds of LifecycleObserver (R8 merged them into it): kind 2 tracks a holder's started
 * state, the other kinds are the navigation controller's host-lifecycle observer.
 */
final class LifecycleObserverLib {
    static void f(int kind, Object target, androidx.lifecycle.o_2 event) {
        switch (kind) {
            case 2:
                {
                    m5.a_2 holder = (m5.a_2) target;
                    // h is true between ON_START and ON_STOP. Other events leave it unchanged.
                    if (event == androidx.lifecycle.o_2.ON_START) {
                        holder.h = true;
                    } else if (event == androidx.lifecycle.o_2.ON_STOP) {
                        holder.h = false;
                    }
                    return;
                }
            default:
                {
                    v4.f_2 controller = (v4.f_2) target;
                    controller.q = event.a();
                    // q is always updated, but entries are only updated while c is non-null.
                    if (controller.c != null) {
                        for (s4.c_2 entry : (ArrayList<s4.c_2>) uc.m_2.R0(controller.f)) {
                            v4.c_2 entryState = entry.u;
                            entryState.a.q = event.a();
                            entryState.d = event.a();
                            entryState.b();
                        }
                    }
                    return;
                }
        }
    }
}
