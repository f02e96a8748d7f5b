// [lib] Stand-in for tc.a_2 (= kotlin.ResultKt, R8 short names): hands on to the real ResultKt.
package tc;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {}

    /** throwOnFailure: rethrows when a coroutine resumes with a failure. */
    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
