// [lib] Stand-in for tc.m_2 (= kotlin.Result.Failure, what runCatching returns for a throw): plain holder of the exception.
package tc;

public final class m_2 {
    /** = exception */
    public final Throwable a;

    public m_2(Throwable exception) {
        this.a = exception;
    }
}
