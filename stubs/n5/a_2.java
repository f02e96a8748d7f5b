// [lib] Stand-in for n5.a_2 (a raw SQL connection, reached only by library internals): plain marker type, no member is called.
package n5;

public interface a_2 {
}
