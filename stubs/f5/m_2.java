// [lib] Stand-in for f5.m_2 (a connection scope of the SQL connection pool, reached only by library internals): plain marker type.
package f5;

public interface m_2 {
}
