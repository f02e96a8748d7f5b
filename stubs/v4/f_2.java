// [lib] Stand-in for v4.f_2 (= navigation NavControllerImpl, internal: q hostLifecycleState, c graph, f backQueue): plain: only the decompiled host-lifecycle observer reads it.
package v4;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public Lifecycle.State q;
    public Object c;
    public final List<s4.c_2> f = new ArrayList<>();
}
