// [app] Stand-in for fb.l2_2, an R8-merged Comparator class of the app (SortComparator kind 3 delegates to it): only kind 6 is written, the devices list's first ordering (SuspendStateMachine kind 6): this device first.
package fb;

import app.model.UserDevice;

public class l2_2 implements java.util.Comparator<Object> {
    public final int kind;

    public l2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != 6) {
            throw new IllegalArgumentException("fb.l2_2 kind " + kind + " is not written");
        }
        // Descending by the this-device flag (guessed from the list's fields: the current device leads); ties go to
        // SortComparator's newest-last-seen order.
        return Boolean.compare(((UserDevice) b).isThisDevice(), ((UserDevice) a).isThisDevice());
    }
}
