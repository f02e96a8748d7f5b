// [lib] Stand-in for tc.a_2 (kotlin ResultKt): f = throwOnFailure; the real one.
package tc;

public final class a_2 {
    private a_2() {}

    public static void f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
