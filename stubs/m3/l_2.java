// [lib] Stand-in for m3.l_2 (= a unit value class boxed, IntSize or IntOffset: field a is the packed long): holds the packed long.
package m3;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }
}
