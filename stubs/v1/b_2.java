// [lib] Stand-in for v1.b_2 (= ui Offset, a value class, boxed): holds the packed long, as `new b_2(packed)` boxes it.
package v1;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }
}
