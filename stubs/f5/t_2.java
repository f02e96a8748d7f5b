// [lib] Stand-in for f5.t_2 (a pooled connection scope that hands out its raw connection, reached only by library internals): plain, c() as called.
package f5;

public interface t_2 extends m_2 {
    n5.a_2 c();
}
