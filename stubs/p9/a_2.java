// [lib] Stand-in for p9.a_2 (= the Facebook SDK's CrashShieldHandler: a = the objects disabled after a crash, a(o, e) = handleThrowable): plain, a shield that is off (the set stays empty, a throwable is dropped), as the real one is while disabled.
package p9;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    public static final Set<Object> a = Collections.newSetFromMap(new WeakHashMap<>());

    private a_2() {}

    public static void a(Object o, Throwable e) {
    }
}
