// [lib] Stand-in for errors.ErrorFilter (= the Facebook SDK's CrashShieldHandler under a second name: crashingClasses, handleThrowable): hands on to p9.a_2, the off shield.
package errors;

import java.util.Set;

public final class ErrorFilter {
    public static final Set<Object> crashingClasses = p9.a_2.a;

    private ErrorFilter() {}

    public static void handleThrowable(Object o, Throwable e) {
        p9.a_2.a(o, e);
    }
}
